package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.liveshowtab.seller.viewmodel.LiveShowSellerRowViewModel;

public abstract class LiveShowSellerRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView sellerDescriptionView;

    @NonNull
    public final ImageView sellerImageView;

    @NonNull
    public final TextView sellerNameView;

    protected LiveShowSellerRowViewModel mViewModel;

    protected LiveShowSellerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView sellerDescriptionView, ImageView sellerImageView, TextView sellerNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellerDescriptionView = sellerDescriptionView;
        this.sellerImageView = sellerImageView;
        this.sellerNameView = sellerNameView;
    }

    public abstract void setViewModel(@Nullable LiveShowSellerRowViewModel viewModel);

    @Nullable
    public LiveShowSellerRowViewModel getViewModel() {
        return mViewModel;
    }
}
