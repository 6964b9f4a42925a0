package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveProductViewBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.MobileLiveProductItemInfoBinding layoutItemInfo;

    @NonNull
    public final app.databinding.MobileLiveProductLiveItemBinding liveItemView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mobileLiveLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout moreCountLayout;

    @NonNull
    public final android.widget.TextView moreCountText;

    protected Object mView;

    protected MobileLiveProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.MobileLiveProductItemInfoBinding layoutItemInfo,
            app.databinding.MobileLiveProductLiveItemBinding liveItemView,
            androidx.constraintlayout.widget.ConstraintLayout mobileLiveLayout,
            androidx.constraintlayout.widget.ConstraintLayout moreCountLayout,
            android.widget.TextView moreCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItemInfo = layoutItemInfo;
        this.liveItemView = liveItemView;
        this.mobileLiveLayout = mobileLiveLayout;
        this.moreCountLayout = moreCountLayout;
        this.moreCountText = moreCountText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_product_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_product_view, null, false);
    }

    public static MobileLiveProductViewBinding bind(@NonNull View view) {
        return (MobileLiveProductViewBinding) bind(null, view, R.layout.layout_mobile_live_product_view);
    }
}
