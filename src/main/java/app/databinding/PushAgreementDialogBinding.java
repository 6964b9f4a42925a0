package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PushAgreementDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.common.view.RadiusLinearLayout layoutBenefit1;

    @NonNull
    public final com.velbenor.common.view.RadiusLinearLayout layoutBenefit2;

    @NonNull
    public final com.velbenor.common.view.RadiusLinearLayout layoutBenefit3;

    @NonNull
    public final android.widget.TextView pushAcceptButton;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView thirdText;

    @NonNull
    public final android.widget.TextView fourthText;

    protected PushAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.common.view.RadiusLinearLayout layoutBenefit1,
            com.velbenor.common.view.RadiusLinearLayout layoutBenefit2,
            com.velbenor.common.view.RadiusLinearLayout layoutBenefit3,
            android.widget.TextView pushAcceptButton,
            android.widget.TextView firstText,
            android.widget.TextView thirdText,
            android.widget.TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBenefit1 = layoutBenefit1;
        this.layoutBenefit2 = layoutBenefit2;
        this.layoutBenefit3 = layoutBenefit3;
        this.pushAcceptButton = pushAcceptButton;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @NonNull
    public static PushAgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_push_agreement, root, attachToRoot);
    }

    @NonNull
    public static PushAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_push_agreement, null, false);
    }

    public static PushAgreementDialogBinding bind(@NonNull View view) {
        return (PushAgreementDialogBinding) bind(null, view, R.layout.dialog_fragment_push_agreement);
    }
}
