package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentPushPolicyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox nightPushCheckBox;

    @NonNull
    public final android.widget.TextView policyText;

    protected Object mFragment;

    protected DialogFragmentPushPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox nightPushCheckBox,
            android.widget.TextView policyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nightPushCheckBox = nightPushCheckBox;
        this.policyText = policyText;
    }

    public abstract void setFragment(@Nullable Object fragment);

    @Nullable
    public Object getFragment() {
        return mFragment;
    }

    @NonNull
    public static DialogFragmentPushPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_push_policy, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentPushPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_push_policy, null, false);
    }

    public static DialogFragmentPushPolicyBinding bind(@NonNull View view) {
        return (DialogFragmentPushPolicyBinding) bind(null, view, R.layout.dialog_fragment_push_policy);
    }
}
