package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class FilterTextRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView filterName;

    protected FilterTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView filterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.filterName = filterName;
    }

    @NonNull
    public static FilterTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mrnk10_filter_text_row_view, root, attachToRoot);
    }

    @NonNull
    public static FilterTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mrnk10_filter_text_row_view, null, false);
    }

    public static FilterTextRowBinding bind(@NonNull View view) {
        return (FilterTextRowBinding) bind(null, view, R.layout.view_mrnk10_filter_text_row_view);
    }
}
