package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ButtonTextModuleCRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView fourthText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView thirdText;

    protected ButtonTextModuleCRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.TextView firstText,
            android.widget.TextView fourthText,
            android.widget.TextView secondText,
            android.widget.TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static ButtonTextModuleCRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.button_text_module_c_row, root, attachToRoot);
    }

    @NonNull
    public static ButtonTextModuleCRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.button_text_module_c_row, null, false);
    }

    public static ButtonTextModuleCRowBinding bind(@NonNull View view) {
        return (ButtonTextModuleCRowBinding) bind(null, view, R.layout.button_text_module_c_row);
    }
}
