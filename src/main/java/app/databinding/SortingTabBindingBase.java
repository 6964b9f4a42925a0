package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SortingTabBindingBase extends ViewDataBinding {
    @NonNull
    public final app.databinding.CommonLoadingBinding view1;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.error.CommonErrorView refreshView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView sortingHeader;

    protected SortingTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.CommonLoadingBinding view1,
            com.velbenor.cjmall.main.component.module.component.error.CommonErrorView refreshView,
            androidx.constraintlayout.widget.ConstraintLayout container,
            com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView sortingHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.refreshView = refreshView;
        this.container = container;
        this.sortingHeader = sortingHeader;
    }

    @NonNull
    public static SortingTabBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_sorting_tab, root, attachToRoot);
    }

    @NonNull
    public static SortingTabBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_sorting_tab, null, false);
    }

    public static SortingTabBindingBase bind(@NonNull View view) {
        return (SortingTabBindingBase) bind(null, view, R.layout.module_sorting_tab);
    }
}
