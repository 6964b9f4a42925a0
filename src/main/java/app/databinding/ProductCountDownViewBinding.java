package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductCountDownViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView timerText;

    protected ProductCountDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView timerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timerText = timerText;
    }

    @NonNull
    public static ProductCountDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_count_down_view, root, attachToRoot);
    }

    @NonNull
    public static ProductCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.product_count_down_view, null, false);
    }

    public static ProductCountDownViewBinding bind(@NonNull View view) {
        return (ProductCountDownViewBinding) bind(null, view, R.layout.product_count_down_view);
    }
}
