package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class UpdateDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final com.velbenor.common.view.RadiusLinearLayout container;

    protected com.velbenor.cjmall.appInfo.dialog.UpdateDialog dialog;

    protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button cancelButton,
            android.widget.Button confirmButton,
            android.widget.ImageView image,
            com.velbenor.common.view.RadiusLinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.image = image;
        this.container = container;
    }

    public abstract void setDialog(@Nullable com.velbenor.cjmall.appInfo.dialog.UpdateDialog dialog);

    @Nullable
    public com.velbenor.cjmall.appInfo.dialog.UpdateDialog getDialog() {
        return dialog;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_update, root, attachToRoot);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_update, null, false);
    }

    public static UpdateDialogBinding bind(@NonNull View view) {
        return (UpdateDialogBinding) bind(null, view, R.layout.dialog_fragment_update);
    }
}
