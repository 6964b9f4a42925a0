package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BroadcastScheduleErrorRowBinding extends ViewDataBinding {
    protected Object mView;

    protected BroadcastScheduleErrorRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static BroadcastScheduleErrorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program_error_row, root, attachToRoot);
    }

    @NonNull
    public static BroadcastScheduleErrorRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program_error_row, null, false);
    }

    public static BroadcastScheduleErrorRowBinding bind(@NonNull View view) {
        return (BroadcastScheduleErrorRowBinding) bind(null, view, R.layout.view_broadcast_schedule_program_error_row);
    }
}
