package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SortingTabBinding14 extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView loadingView;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAnimationRecyclerView sortingTab;

    protected SortingTabBinding14(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView loadingView,
            com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAnimationRecyclerView sortingTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.sortingTab = sortingTab;
    }

    @NonNull
    public static SortingTabBinding14 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt05a_sorting_tab, root, attachToRoot);
    }

    @NonNull
    public static SortingTabBinding14 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt05a_sorting_tab, null, false);
    }

    public static SortingTabBinding14 bind(@NonNull View view) {
        return (SortingTabBinding14) bind(null, view, R.layout.module_msrt05a_sorting_tab);
    }
}
