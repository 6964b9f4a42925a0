package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MvodBenefitBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView discountRate;

    @NonNull
    public final android.widget.TextView titleText;

    protected MvodBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView discountRate,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.discountRate = discountRate;
        this.titleText = titleText;
    }

    @NonNull
    public static MvodBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mvod01_benefit, root, attachToRoot);
    }

    @NonNull
    public static MvodBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mvod01_benefit, null, false);
    }

    public static MvodBenefitBinding bind(@NonNull View view) {
        return (MvodBenefitBinding) bind(null, view, R.layout.view_mvod01_benefit);
    }
}
