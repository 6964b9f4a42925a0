package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentBroadcastAlarmPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemImageView;

    @NonNull
    public final android.widget.TextView itemNameText;

    @NonNull
    public final android.widget.CheckBox midnightSmsAgreeCheckBox;

    @NonNull
    public final android.widget.CheckBox numberOnlyOneRadio;

    @NonNull
    public final android.widget.CheckBox numberRepeatRadio;

    @NonNull
    public final android.widget.TextView phoneNumberText;

    @NonNull
    public final android.widget.CheckBox smsAgreeCheckBox;

    @NonNull
    public final android.widget.CheckBox term15DayRadio;

    @NonNull
    public final android.widget.CheckBox term1MonthRadio;

    @NonNull
    public final android.widget.CheckBox term2MonthRadio;

    protected Object mHandler;

    protected DialogFragmentBroadcastAlarmPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView itemImageView,
            android.widget.TextView itemNameText,
            android.widget.CheckBox midnightSmsAgreeCheckBox,
            android.widget.CheckBox numberOnlyOneRadio,
            android.widget.CheckBox numberRepeatRadio,
            android.widget.TextView phoneNumberText,
            android.widget.CheckBox smsAgreeCheckBox,
            android.widget.CheckBox term15DayRadio,
            android.widget.CheckBox term1MonthRadio,
            android.widget.CheckBox term2MonthRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImageView = itemImageView;
        this.itemNameText = itemNameText;
        this.midnightSmsAgreeCheckBox = midnightSmsAgreeCheckBox;
        this.numberOnlyOneRadio = numberOnlyOneRadio;
        this.numberRepeatRadio = numberRepeatRadio;
        this.phoneNumberText = phoneNumberText;
        this.smsAgreeCheckBox = smsAgreeCheckBox;
        this.term15DayRadio = term15DayRadio;
        this.term1MonthRadio = term1MonthRadio;
        this.term2MonthRadio = term2MonthRadio;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogFragmentBroadcastAlarmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_alarm_popup, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentBroadcastAlarmPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_alarm_popup, null, false);
    }

    public static DialogFragmentBroadcastAlarmPopupBinding bind(@NonNull View view) {
        return (DialogFragmentBroadcastAlarmPopupBinding) bind(null, view, R.layout.dialog_fragment_broadcast_alarm_popup);
    }
}
