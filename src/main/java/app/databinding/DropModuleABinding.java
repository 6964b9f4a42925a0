package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DropModuleABinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.rowview.drop.DropModuleARowView rowView;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    protected com.velbenor.cjmall.module.view.FlagshipModuleA module;

    protected DropModuleABinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.rowview.drop.DropModuleARowView rowView,
            android.widget.TextView titleView,
            android.widget.RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowView = rowView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setModule(@Nullable com.velbenor.cjmall.module.view.FlagshipModuleA module);

    @Nullable
    public com.velbenor.cjmall.module.view.FlagshipModuleA getModule() {
        return module;
    }

    @NonNull
    public static DropModuleABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_drop_a, root, attachToRoot);
    }

    @NonNull
    public static DropModuleABinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_drop_a, null, false);
    }

    public static DropModuleABinding bind(@NonNull View view) {
        return (DropModuleABinding) bind(null, view, R.layout.module_drop_a);
    }
}
