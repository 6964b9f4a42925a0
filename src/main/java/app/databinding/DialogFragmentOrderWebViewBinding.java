package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogFragmentOrderWebViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonWebLayerTopView webHeader;

    protected Object mDialog;

    protected DialogFragmentOrderWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            com.velbenor.cjmall.module.view.CommonWebLayerTopView webHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.webHeader = webHeader;
    }

    public abstract void setDialog(@Nullable Object dialog);

    @Nullable
    public Object getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogFragmentOrderWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_order_web_view, root, attachToRoot);
    }

    @NonNull
    public static DialogFragmentOrderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_order_web_view, null, false);
    }

    public static DialogFragmentOrderWebViewBinding bind(@NonNull View view) {
        return (DialogFragmentOrderWebViewBinding) bind(null, view, R.layout.dialog_fragment_order_web_view);
    }
}
