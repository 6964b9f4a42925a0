package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PushAgreeNightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mainPopupSubTitle;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.CheckBox agreeCheckBox;

    @NonNull
    public final android.widget.RelativeLayout buttonLayout;

    @NonNull
    public final android.widget.LinearLayout containerLayout;

    @NonNull
    public final android.widget.ImageButton closeButton;

    protected com.velbenor.push.view.PGMPushAgreeSelectNightDialogFragment mDialogFragment;

    protected PushAgreeNightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView mainPopupSubTitle,
            android.widget.TextView messageText,
            android.widget.CheckBox agreeCheckBox,
            android.widget.RelativeLayout buttonLayout,
            android.widget.LinearLayout containerLayout,
            android.widget.ImageButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainPopupSubTitle = mainPopupSubTitle;
        this.messageText = messageText;
        this.agreeCheckBox = agreeCheckBox;
        this.buttonLayout = buttonLayout;
        this.containerLayout = containerLayout;
        this.closeButton = closeButton;
    }

    public abstract void setDialogFragment(@Nullable com.velbenor.push.view.PGMPushAgreeSelectNightDialogFragment dialogFragment);

    @Nullable
    public com.velbenor.push.view.PGMPushAgreeSelectNightDialogFragment getDialogFragment() {
        return mDialogFragment;
    }

    @NonNull
    public static PushAgreeNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pgm_push_agree_select_night, root, attachToRoot);
    }

    @NonNull
    public static PushAgreeNightBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pgm_push_agree_select_night, null, false);
    }

    public static PushAgreeNightBinding bind(@NonNull View view) {
        return (PushAgreeNightBinding) bind(null, view, R.layout.dialog_fragment_pgm_push_agree_select_night);
    }
}
