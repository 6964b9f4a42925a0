package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMdpl04aSortingTabBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View loadingView;

    @NonNull
    public final com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView sortingTab;

    protected ModuleMdpl04aSortingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View loadingView,
            com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView sortingTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.sortingTab = sortingTab;
    }

    @NonNull
    public static ModuleMdpl04aSortingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mdpl04a_sorting_tab, root, attachToRoot);
    }

    @NonNull
    public static ModuleMdpl04aSortingTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mdpl04a_sorting_tab, null, false);
    }

    public static ModuleMdpl04aSortingTabBinding bind(@NonNull View view) {
        return (ModuleMdpl04aSortingTabBinding) bind(null, view, R.layout.module_mdpl04a_sorting_tab);
    }
}
