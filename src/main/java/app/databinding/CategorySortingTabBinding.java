package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class CategorySortingTabBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView categoryList;

    @NonNull
    public final android.view.View footerView;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView filterList;

    @NonNull
    public final app.databinding.CommonLoadingBinding loading;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView;

    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final com.velbenor.cjmall.main.view.MlcLiveMessagePopupView sortingView;

    protected CategorySortingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.main.view.MlcLiveMessagePopupView sortingView,
            com.velbenor.common.view.CustomRecyclerView categoryList,
            android.view.View footerView,
            com.velbenor.common.view.CustomRecyclerView filterList,
            app.databinding.CommonLoadingBinding loading,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView,
            android.view.View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortingView = sortingView;
        this.categoryList = categoryList;
        this.footerView = footerView;
        this.filterList = filterList;
        this.loading = loading;
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static CategorySortingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk10b_category_sorting_tab, root, attachToRoot);
    }

    @NonNull
    public static CategorySortingTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk10b_category_sorting_tab, null, false);
    }

    public static CategorySortingTabBinding bind(@NonNull View view) {
        return (CategorySortingTabBinding) bind(null, view, R.layout.module_mrnk10b_category_sorting_tab);
    }
}
