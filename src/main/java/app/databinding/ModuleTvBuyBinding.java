package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleTvBuyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.TextView easterEggView;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerView;

    protected Object mModule;

    protected ModuleTvBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.TextView easterEggView,
            android.widget.TextView labelText,
            com.velbenor.common.view.CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.easterEggView = easterEggView;
        this.labelText = labelText;
        this.recyclerView = recyclerView;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static ModuleTvBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_tv_buy, root, attachToRoot);
    }

    @NonNull
    public static ModuleTvBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_tv_buy, null, false);
    }

    public static ModuleTvBuyBinding bind(@NonNull View view) {
        return (ModuleTvBuyBinding) bind(null, view, R.layout.module_tv_buy);
    }
}
