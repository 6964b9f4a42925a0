package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SortingItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView sortingTextView;

    protected SortingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView sortingTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortingTextView = sortingTextView;
    }

    @NonNull
    public static SortingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sorting_item, root, attachToRoot);
    }

    @NonNull
    public static SortingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sorting_item, null, false);
    }

    public static SortingItemBinding bind(@NonNull View view) {
        return (SortingItemBinding) bind(null, view, R.layout.sorting_item);
    }
}
