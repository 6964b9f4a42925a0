package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MultiSortingTabBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.EasterEggBinding includedBinding;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView firstCategory;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView secondCategory;

    protected MultiSortingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.EasterEggBinding includedBinding,
            com.velbenor.common.view.CustomRecyclerView firstCategory,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.velbenor.common.view.CustomRecyclerView secondCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.firstCategory = firstCategory;
        this.rootLayout = rootLayout;
        this.secondCategory = secondCategory;
    }

    @NonNull
    public static MultiSortingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk03a_multi_sorting_tab, root, attachToRoot);
    }

    @NonNull
    public static MultiSortingTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk03a_multi_sorting_tab, null, false);
    }

    public static MultiSortingTabBinding bind(@NonNull View view) {
        return (MultiSortingTabBinding) bind(null, view, R.layout.module_mrnk03a_multi_sorting_tab);
    }
}
