package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BroadcastAlarmApplyCompleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView alarmViewButton;

    @NonNull
    public final android.widget.TextView mainText;

    protected Object mDialog;

    protected BroadcastAlarmApplyCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView alarmViewButton,
            android.widget.TextView mainText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmViewButton = alarmViewButton;
        this.mainText = mainText;
    }

    public abstract void setDialog(@Nullable Object dialog);

    @Nullable
    public Object getDialog() {
        return mDialog;
    }

    @NonNull
    public static BroadcastAlarmApplyCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_alarm_apply_complete, root, attachToRoot);
    }

    @NonNull
    public static BroadcastAlarmApplyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_alarm_apply_complete, null, false);
    }

    public static BroadcastAlarmApplyCompleteBinding bind(@NonNull View view) {
        return (BroadcastAlarmApplyCompleteBinding) bind(null, view, R.layout.dialog_fragment_broadcast_alarm_apply_complete);
    }
}
