package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SortingTabBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView animationList;

    @NonNull
    public final android.view.View cardView;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sortingHeader;

    @NonNull
    public final com.google.android.material.tabs.TabLayout sortingTabs;

    @NonNull
    public final android.widget.TextView sortingTextView;

    @NonNull
    public final android.widget.ImageView thumbImage;

    protected SortingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView animationList,
            android.view.View cardView,
            com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView,
            androidx.constraintlayout.widget.ConstraintLayout sortingHeader,
            com.google.android.material.tabs.TabLayout sortingTabs,
            android.widget.TextView sortingTextView,
            android.widget.ImageView thumbImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationList = animationList;
        this.cardView = cardView;
        this.errorView = errorView;
        this.sortingHeader = sortingHeader;
        this.sortingTabs = sortingTabs;
        this.sortingTextView = sortingTextView;
        this.thumbImage = thumbImage;
    }

    @NonNull
    public static SortingTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sorting_tab_type_02_row, root, attachToRoot);
    }

    @NonNull
    public static SortingTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sorting_tab_type_02_row, null, false);
    }

    public static SortingTabBinding bind(@NonNull View view) {
        return (SortingTabBinding) bind(null, view, R.layout.view_sorting_tab_type_02_row);
    }
}
