package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleTvBuyScheduleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scheduleLayout;

    protected Object mView;

    protected ModuleTvBuyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout scheduleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduleLayout = scheduleLayout;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ModuleTvBuyScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_tv_buy_schedule, root, attachToRoot);
    }

    @NonNull
    public static ModuleTvBuyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_tv_buy_schedule, null, false);
    }

    public static ModuleTvBuyScheduleBinding bind(@NonNull View view) {
        return (ModuleTvBuyScheduleBinding) bind(null, view, R.layout.module_tv_buy_schedule);
    }
}
