package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PushConfirmButtonDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout buttonLayout;

    @NonNull
    public final android.widget.TextView confirmButton;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView messageView;

    protected com.velbenor.push.view.PushConfirmButtonDialogFragment dialogFragment;

    protected PushConfirmButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout buttonLayout,
            android.widget.TextView confirmButton,
            android.widget.LinearLayout rootLayout,
            android.widget.TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }

    public abstract void setDialogFragment(@Nullable com.velbenor.push.view.PushConfirmButtonDialogFragment dialogFragment);

    @Nullable
    public com.velbenor.push.view.PushConfirmButtonDialogFragment getDialogFragment() {
        return dialogFragment;
    }

    @NonNull
    public static PushConfirmButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_push_confirm_button, root, attachToRoot);
    }

    @NonNull
    public static PushConfirmButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_push_confirm_button, null, false);
    }

    public static PushConfirmButtonDialogBinding bind(@NonNull View view) {
        return (PushConfirmButtonDialogBinding) bind(null, view, R.layout.dialog_fragment_push_confirm_button);
    }
}
