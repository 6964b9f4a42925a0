package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductBestModuleBCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView infoButton;

    @NonNull
    public final com.velbenor.cjmall.module.rowview.BestModuleLCategoryScrollView lCategoryScrollView;

    @NonNull
    public final com.velbenor.cjmall.module.rowview.BestModuleLLCategoryCopyView llCategoryCopyView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llCategoryLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView llCategoryRecyclerView;

    @NonNull
    public final android.widget.TextView moduleCdTextView;

    @NonNull
    public final android.widget.TextView reduceButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

    protected Object mView;

    protected ProductBestModuleBCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView infoButton,
            com.velbenor.cjmall.module.rowview.BestModuleLCategoryScrollView lCategoryScrollView,
            com.velbenor.cjmall.module.rowview.BestModuleLLCategoryCopyView llCategoryCopyView,
            androidx.constraintlayout.widget.ConstraintLayout llCategoryLayout,
            androidx.recyclerview.widget.RecyclerView llCategoryRecyclerView,
            android.widget.TextView moduleCdTextView,
            android.widget.TextView reduceButton,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.constraintlayout.widget.ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = infoButton;
        this.lCategoryScrollView = lCategoryScrollView;
        this.llCategoryCopyView = llCategoryCopyView;
        this.llCategoryLayout = llCategoryLayout;
        this.llCategoryRecyclerView = llCategoryRecyclerView;
        this.moduleCdTextView = moduleCdTextView;
        this.reduceButton = reduceButton;
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ProductBestModuleBCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_best_module_b_category, root, attachToRoot);
    }

    @NonNull
    public static ProductBestModuleBCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.product_best_module_b_category, null, false);
    }

    public static ProductBestModuleBCategoryBinding bind(@NonNull View view) {
        return (ProductBestModuleBCategoryBinding) bind(null, view, R.layout.product_best_module_b_category);
    }
}
