package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class AlarmBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button alertCancelBtn;

    @NonNull
    public final android.widget.Button alertConfirmBtn;

    @NonNull
    public final android.widget.ImageView itemImgBackground;

    @NonNull
    public final android.widget.ImageView itemImg;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    @NonNull
    public final android.widget.LinearLayout nightPushAgreeLayout;

    @NonNull
    public final android.widget.LinearLayout dayPushAgreeLayout;

    @NonNull
    public final android.widget.LinearLayout pushAgreeLayout;

    @NonNull
    public final android.widget.LinearLayout titleLayout;

    @NonNull
    public final android.widget.CheckBox dayPushCheckBox;

    @NonNull
    public final android.widget.CheckBox nightPushCheckBox;

    @NonNull
    public final android.view.View pushAgreeCheckbox;

    @NonNull
    public final android.widget.LinearLayout pushAgreeDescription;

    @NonNull
    public final android.widget.TextView infoText1;

    @NonNull
    public final android.widget.TextView infoText2;

    @NonNull
    public final android.widget.TextView popupTitleView;

    @NonNull
    public final android.widget.TextView descriptionView;

    @NonNull
    public final android.widget.TextView infoText3;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView infoText4;

    protected com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter viewAdapter;

    protected Object mHandler;

    protected AlarmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button alertCancelBtn,
            android.widget.Button alertConfirmBtn,
            android.widget.ImageView itemImgBackground,
            android.widget.ImageView itemImg,
            android.widget.LinearLayout infoLayout,
            android.widget.LinearLayout nightPushAgreeLayout,
            android.widget.LinearLayout dayPushAgreeLayout,
            android.widget.LinearLayout pushAgreeLayout,
            android.widget.LinearLayout titleLayout,
            android.widget.CheckBox dayPushCheckBox,
            android.widget.CheckBox nightPushCheckBox,
            android.widget.TextView popupTitleView,
            android.widget.TextView descriptionView,
            android.widget.TextView infoText1,
            android.widget.TextView infoText2,
            android.widget.TextView infoText3,
            android.widget.TextView infoText4,
            android.widget.LinearLayout pushAgreeDescription,
            android.widget.TextView titleView,
            android.view.View pushAgreeCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertCancelBtn = alertCancelBtn;
        this.alertConfirmBtn = alertConfirmBtn;
        this.itemImgBackground = itemImgBackground;
        this.itemImg = itemImg;
        this.infoLayout = infoLayout;
        this.nightPushAgreeLayout = nightPushAgreeLayout;
        this.dayPushAgreeLayout = dayPushAgreeLayout;
        this.pushAgreeLayout = pushAgreeLayout;
        this.titleLayout = titleLayout;
        this.dayPushCheckBox = dayPushCheckBox;
        this.nightPushCheckBox = nightPushCheckBox;
        this.pushAgreeCheckbox = pushAgreeCheckbox;
        this.pushAgreeDescription = pushAgreeDescription;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.popupTitleView = popupTitleView;
        this.descriptionView = descriptionView;
        this.infoText3 = infoText3;
        this.titleView = titleView;
        this.infoText4 = infoText4;
    }

    public abstract void setViewAdapter(@Nullable com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter viewAdapter);

    @Nullable
    public com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
    }

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static AlarmBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_type_c_alarm_popup, root, attachToRoot);
    }

    @NonNull
    public static AlarmBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_type_c_alarm_popup, null, false);
    }

    public static AlarmBaseBinding bind(@NonNull View view) {
        return (AlarmBaseBinding) bind(null, view, R.layout.dialog_fragment_type_c_alarm_popup);
    }
}
