package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutFeedProductViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View layoutItem;

    @NonNull
    public final android.view.View layoutItem2;

    @NonNull
    public final android.widget.TextView layoutItemCount;

    @NonNull
    public final com.velbenor.cjmall.mobilelive.legacy.orderview.nativeview.MobileLiveProductItemView layoutShortsMobileLiveItem;

    @NonNull
    public final android.widget.TextView tvItemCount;

    protected LayoutFeedProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View layoutItem,
            android.view.View layoutItem2,
            android.widget.TextView layoutItemCount,
            com.velbenor.cjmall.mobilelive.legacy.orderview.nativeview.MobileLiveProductItemView layoutShortsMobileLiveItem,
            android.widget.TextView tvItemCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.layoutItem2 = layoutItem2;
        this.layoutItemCount = layoutItemCount;
        this.layoutShortsMobileLiveItem = layoutShortsMobileLiveItem;
        this.tvItemCount = tvItemCount;
    }

    @NonNull
    public static LayoutFeedProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_feed_product_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutFeedProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_feed_product_view, null, false);
    }

    public static LayoutFeedProductViewBinding bind(@NonNull View view) {
        return (LayoutFeedProductViewBinding) bind(null, view, R.layout.layout_feed_product_view);
    }
}
