package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveAlarmPopupViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View alarmAnchor;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    protected Object mView;

    protected MobileLiveAlarmPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View alarmAnchor,
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmAnchor = alarmAnchor;
        this.layoutRoot = layoutRoot;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveAlarmPopupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_alarm_pop_up, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveAlarmPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_alarm_pop_up, null, false);
    }

    public static MobileLiveAlarmPopupViewBinding bind(@NonNull View view) {
        return (MobileLiveAlarmPopupViewBinding) bind(null, view, R.layout.layout_mobile_live_alarm_pop_up);
    }
}
