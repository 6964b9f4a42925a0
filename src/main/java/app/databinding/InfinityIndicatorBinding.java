package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class InfinityIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout indicatorContainer;

    protected InfinityIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout indicatorContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorContainer = indicatorContainer;
    }

    @NonNull
    public static InfinityIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_infinity_indicator, root, attachToRoot);
    }

    @NonNull
    public static InfinityIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_infinity_indicator, null, false);
    }

    public static InfinityIndicatorBinding bind(@NonNull View view) {
        return (InfinityIndicatorBinding) bind(null, view, R.layout.view_infinity_indicator);
    }
}
