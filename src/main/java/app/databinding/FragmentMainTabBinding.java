package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class FragmentMainTabBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.common.view.BaseRecyclerView itemList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressContainer;

    @NonNull
    public final com.velbenor.common.view.CustomSwipeRefreshLayout pullToRefreshLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout refreshLayout;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView transparentProgressbar;

    protected FragmentMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.common.view.BaseRecyclerView itemList,
            androidx.constraintlayout.widget.ConstraintLayout progressContainer,
            com.velbenor.common.view.CustomSwipeRefreshLayout pullToRefreshLayout,
            androidx.constraintlayout.widget.ConstraintLayout refreshLayout,
            com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView transparentProgressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.progressContainer = progressContainer;
        this.pullToRefreshLayout = pullToRefreshLayout;
        this.refreshLayout = refreshLayout;
        this.transparentProgressbar = transparentProgressbar;
    }

    @NonNull
    public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_tab, root, attachToRoot);
    }

    @NonNull
    public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main_tab, null, false);
    }

    public static FragmentMainTabBinding bind(@NonNull View view) {
        return (FragmentMainTabBinding) bind(null, view, R.layout.fragment_main_tab);
    }
}
