package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scheduleContainer;

    protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout errorLayout,
            androidx.constraintlayout.widget.ConstraintLayout scheduleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.scheduleContainer = scheduleContainer;
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_schedule, root, attachToRoot);
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_schedule, null, false);
    }

    public static ActivityScheduleBinding bind(@NonNull View view) {
        return (ActivityScheduleBinding) bind(null, view, R.layout.activity_schedule);
    }
}
