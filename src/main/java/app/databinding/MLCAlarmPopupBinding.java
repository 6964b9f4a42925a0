package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MLCAlarmPopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPopup;

    protected Object mView;

    protected MLCAlarmPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout layoutPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPopup = layoutPopup;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MLCAlarmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_alarm_pop_up, root, attachToRoot);
    }

    @NonNull
    public static MLCAlarmPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_alarm_pop_up, null, false);
    }

    public static MLCAlarmPopupBinding bind(@NonNull View view) {
        return (MLCAlarmPopupBinding) bind(null, view, R.layout.layout_mlc_alarm_pop_up);
    }
}
