package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class CircleAlarmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout alarmOffLayout;

    @NonNull
    public final android.widget.LinearLayout alarmOnLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icOff;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icOn;

    protected CircleAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout alarmOffLayout,
            android.widget.LinearLayout alarmOnLayout,
            androidx.appcompat.widget.AppCompatImageView icOff,
            androidx.appcompat.widget.AppCompatImageView icOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmOffLayout = alarmOffLayout;
        this.alarmOnLayout = alarmOnLayout;
        this.icOff = icOff;
        this.icOn = icOn;
    }

    @NonNull
    public static CircleAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_new_circle_alarm, root, attachToRoot);
    }

    @NonNull
    public static CircleAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_new_circle_alarm, null, false);
    }

    public static CircleAlarmBinding bind(@NonNull View view) {
        return (CircleAlarmBinding) bind(null, view, R.layout.view_new_circle_alarm);
    }
}
