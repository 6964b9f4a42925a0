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
    public final android.widget.ImageView flagImage;

    @NonNull
    public final android.widget.TextView flagText;

    protected BenefitFlagBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView flagImage,
            android.widget.TextView flagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.flagText = flagText;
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
