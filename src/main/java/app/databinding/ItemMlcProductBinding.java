package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ItemMlcProductBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductImageView imageView;

    @NonNull
    public final android.view.View itemInfoView;

    @NonNull
    public final android.widget.TextView orderButton;

    @NonNull
    public final android.view.View rankBackground;

    @NonNull
    public final android.widget.TextView rankText;

    protected Object mView;

    protected ItemMlcProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductImageView imageView,
            android.view.View itemInfoView,
            android.widget.TextView orderButton,
            android.view.View rankBackground,
            android.widget.TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.itemInfoView = itemInfoView;
        this.orderButton = orderButton;
        this.rankBackground = rankBackground;
        this.rankText = rankText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ItemMlcProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mlc_product, root, attachToRoot);
    }

    @NonNull
    public static ItemMlcProductBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mlc_product, null, false);
    }

    public static ItemMlcProductBinding bind(@NonNull View view) {
        return (ItemMlcProductBinding) bind(null, view, R.layout.item_mlc_product);
    }
}
