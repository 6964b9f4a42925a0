package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BenefitFlagBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgFlag;

    @NonNull
    public final android.widget.TextView txtFlag;

    protected BenefitFlagBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgFlag,
            android.widget.TextView txtFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFlag = imgFlag;
        this.txtFlag = txtFlag;
    }

    @NonNull
    public static BenefitFlagBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mevt01_benefit_flag, root, attachToRoot);
    }

    @NonNull
    public static BenefitFlagBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mevt01_benefit_flag, null, false);
    }

    public static BenefitFlagBinding2 bind(@NonNull View view) {
        return (BenefitFlagBinding2) bind(null, view, R.layout.view_mevt01_benefit_flag);
    }
}
