package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SubHomeTabScrollBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View headerView;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView tabRecyclerView;

    @NonNull
    public final com.velbenor.cjmall.common.view.NestedScrollableWrapper scrollWrapper;

    protected SubHomeTabScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View headerView,
            com.velbenor.common.view.CustomRecyclerView tabRecyclerView,
            com.velbenor.cjmall.common.view.NestedScrollableWrapper scrollWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.tabRecyclerView = tabRecyclerView;
        this.scrollWrapper = scrollWrapper;
    }

    @NonNull
    public static SubHomeTabScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_subhometab_scrollview, root, attachToRoot);
    }

    @NonNull
    public static SubHomeTabScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_subhometab_scrollview, null, false);
    }

    public static SubHomeTabScrollBinding bind(@NonNull View view) {
        return (SubHomeTabScrollBinding) bind(null, view, R.layout.view_subhometab_scrollview);
    }
}
