package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleNextBroadcastANonMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout hideButtonLayout;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView productList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout showButtonLayout;

    @NonNull
    public final android.widget.TextView showButtonText;

    protected Object mView;

    protected ModuleNextBroadcastANonMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout hideButtonLayout,
            com.velbenor.common.view.CustomRecyclerView productList,
            androidx.constraintlayout.widget.ConstraintLayout showButtonLayout,
            android.widget.TextView showButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hideButtonLayout = hideButtonLayout;
        this.productList = productList;
        this.showButtonLayout = showButtonLayout;
        this.showButtonText = showButtonText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ModuleNextBroadcastANonMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_next_broadcast_a_non_main, root, attachToRoot);
    }

    @NonNull
    public static ModuleNextBroadcastANonMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_next_broadcast_a_non_main, null, false);
    }

    public static ModuleNextBroadcastANonMainBinding bind(@NonNull View view) {
        return (ModuleNextBroadcastANonMainBinding) bind(null, view, R.layout.module_next_broadcast_a_non_main);
    }
}
