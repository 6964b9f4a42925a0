package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ScheduleFilterSelectedRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.widget.ImageView icon;

    protected ScheduleFilterSelectedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView icon,
            android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.icon = icon;
    }

    @NonNull
    public static ScheduleFilterSelectedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_schedule_filter_selected_row_view, root, attachToRoot);
    }

    @NonNull
    public static ScheduleFilterSelectedRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_schedule_filter_selected_row_view, null, false);
    }

    public static ScheduleFilterSelectedRowBinding bind(@NonNull View view) {
        return (ScheduleFilterSelectedRowBinding) bind(null, view, R.layout.view_schedule_filter_selected_row_view);
    }
}
