package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProgramEmailRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox agreeCheckBox;

    @NonNull
    public final android.widget.TextView emailAddressText;

    @NonNull
    public final android.widget.TextView emailApplyButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emailButtonLayout;

    @NonNull
    public final android.widget.TextView emailCancelButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emailInfoLayout;

    @NonNull
    public final android.widget.TextView loginButton;

    @NonNull
    public final android.widget.TextView loginGuideText;

    protected Object mView;

    protected ProgramEmailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox agreeCheckBox,
            android.widget.TextView emailAddressText,
            android.widget.TextView emailApplyButton,
            androidx.constraintlayout.widget.ConstraintLayout emailButtonLayout,
            android.widget.TextView emailCancelButton,
            androidx.constraintlayout.widget.ConstraintLayout emailInfoLayout,
            android.widget.TextView loginButton,
            android.widget.TextView loginGuideText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.emailAddressText = emailAddressText;
        this.emailApplyButton = emailApplyButton;
        this.emailButtonLayout = emailButtonLayout;
        this.emailCancelButton = emailCancelButton;
        this.emailInfoLayout = emailInfoLayout;
        this.loginButton = loginButton;
        this.loginGuideText = loginGuideText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ProgramEmailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program_email_row, root, attachToRoot);
    }

    @NonNull
    public static ProgramEmailRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_program_email_row, null, false);
    }

    public static ProgramEmailRowBinding bind(@NonNull View view) {
        return (ProgramEmailRowBinding) bind(null, view, R.layout.view_broadcast_schedule_program_email_row);
    }
}
