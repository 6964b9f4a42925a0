package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class HomeTabInfiniteScrollBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View indicatorView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected HomeTabInfiniteScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View indicatorView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HomeTabInfiniteScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hometab_infinite_scroll, root, attachToRoot);
    }

    @NonNull
    public static HomeTabInfiniteScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hometab_infinite_scroll, null, false);
    }

    public static HomeTabInfiniteScrollBinding bind(@NonNull View view) {
        return (HomeTabInfiniteScrollBinding) bind(null, view, R.layout.view_hometab_infinite_scroll);
    }
}
