package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SortingFashionTabRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout radiusLayout;

    @NonNull
    public final android.view.View sortingIconView;

    @NonNull
    public final android.widget.TextView sortingTextView;

    protected SortingFashionTabRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout radiusLayout,
            android.view.View sortingIconView,
            android.widget.TextView sortingTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radiusLayout = radiusLayout;
        this.sortingIconView = sortingIconView;
        this.sortingTextView = sortingTextView;
    }

    @NonNull
    public static SortingFashionTabRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sorting_fashion_tab_type_02_row, root, attachToRoot);
    }

    @NonNull
    public static SortingFashionTabRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sorting_fashion_tab_type_02_row, null, false);
    }

    public static SortingFashionTabRowBinding bind(@NonNull View view) {
        return (SortingFashionTabRowBinding) bind(null, view, R.layout.view_sorting_fashion_tab_type_02_row);
    }
}
