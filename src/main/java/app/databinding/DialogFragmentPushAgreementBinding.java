package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentPushAgreementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox nightPushCheckBox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout radiusLayout;

    protected Object mFragment;

    protected DialogFragmentPushAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox nightPushCheckBox,
            androidx.constraintlayout.widget.ConstraintLayout radiusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nightPushCheckBox = nightPushCheckBox;
        this.radiusLayout = radiusLayout;
    }

    public abstract void setFragment(@Nullable Object fragment);

    @Nullable
    public Object getFragment() {
        return mFragment;
    }

    @NonNull
    public static DialogFragmentPushAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_push_agreement, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentPushAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_push_agreement, null, false);
    }

    public static DialogFragmentPushAgreementBinding bind(@NonNull View view) {
        return (DialogFragmentPushAgreementBinding) bind(null, view, R.layout.dialog_fragment_push_agreement);
    }
}
