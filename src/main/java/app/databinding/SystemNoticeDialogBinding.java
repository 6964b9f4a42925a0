package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SystemNoticeDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.LinearLayout layoutThird;

    @NonNull
    public final android.widget.LinearLayout layoutNoticeArea;

    @NonNull
    public final android.widget.LinearLayout layoutFirst;

    @NonNull
    public final android.widget.TextView subText;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.TextView extraText;

    @NonNull
    public final android.widget.TextView titleText;

    protected com.velbenor.cjmall.appInfo.dialog.SystemNoticeDialog mDialog;

    protected SystemNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button confirmButton,
            android.widget.ImageView iconImage,
            android.widget.LinearLayout layoutThird,
            android.widget.LinearLayout layoutNoticeArea,
            android.widget.LinearLayout layoutFirst,
            android.widget.TextView subText,
            android.widget.TextView messageText,
            android.widget.TextView extraText,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.layoutThird = layoutThird;
        this.layoutNoticeArea = layoutNoticeArea;
        this.layoutFirst = layoutFirst;
        this.subText = subText;
        this.messageText = messageText;
        this.extraText = extraText;
        this.titleText = titleText;
    }

    public abstract void setDialog(@Nullable com.velbenor.cjmall.appInfo.dialog.SystemNoticeDialog dialog);

    @Nullable
    public com.velbenor.cjmall.appInfo.dialog.SystemNoticeDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static SystemNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_system_notice, root, attachToRoot);
    }

    @NonNull
    public static SystemNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_system_notice, null, false);
    }

    public static SystemNoticeDialogBinding bind(@NonNull View view) {
        return (SystemNoticeDialogBinding) bind(null, view, R.layout.dialog_fragment_system_notice);
    }
}
