package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class RankingItemListBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView loadingView;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView itemRecycler;

    protected RankingItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView,
            com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView loadingView,
            com.velbenor.common.view.CustomRecyclerView itemRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.itemRecycler = itemRecycler;
    }

    @NonNull
    public static RankingItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk08a_item_list, root, attachToRoot);
    }

    @NonNull
    public static RankingItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk08a_item_list, null, false);
    }

    public static RankingItemListBinding bind(@NonNull View view) {
        return (RankingItemListBinding) bind(null, view, R.layout.module_mrnk08a_item_list);
    }
}
