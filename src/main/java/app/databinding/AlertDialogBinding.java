package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class AlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView alertBody;

    @NonNull
    public final android.widget.TextView alertCancelButton;

    @NonNull
    public final android.widget.TextView alertConfirmButton;

    protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView alertBody,
            android.widget.TextView alertCancelButton,
            android.widget.TextView alertConfirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertBody = alertBody;
        this.alertCancelButton = alertCancelButton;
        this.alertConfirmButton = alertConfirmButton;
    }

    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.alert_dialog, root, attachToRoot);
    }

    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.alert_dialog, null, false);
    }

    public static AlertDialogBinding bind(@NonNull View view) {
        return (AlertDialogBinding) bind(null, view, R.layout.alert_dialog);
    }
}
