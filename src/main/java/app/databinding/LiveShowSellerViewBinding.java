package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.liveshowtab.seller.viewmodel.LiveShowSellerViewModel;

public abstract class LiveShowSellerViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected LiveShowSellerViewModel mViewModel;

    protected LiveShowSellerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable LiveShowSellerViewModel viewModel);

    @Nullable
    public LiveShowSellerViewModel getViewModel() {
        return mViewModel;
    }
}
