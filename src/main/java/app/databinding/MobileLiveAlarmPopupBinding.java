package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveAlarmPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View ivTriangle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPopup;

    protected Object mView;

    protected MobileLiveAlarmPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View ivTriangle,
            androidx.constraintlayout.widget.ConstraintLayout layoutPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTriangle = ivTriangle;
        this.layoutPopup = layoutPopup;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveAlarmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_alarm_pop_up, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveAlarmPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_alarm_pop_up, null, false);
    }

    public static MobileLiveAlarmPopupBinding bind(@NonNull View view) {
        return (MobileLiveAlarmPopupBinding) bind(null, view, R.layout.layout_mobile_live_alarm_pop_up);
    }
}
