package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMsrt07aH1ItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView productInfo;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView productKbf;

    @NonNull
    public final android.view.View productThum;

    @NonNull
    public final android.view.View separator;

    protected ModuleMsrt07aH1ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView productInfo,
            com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView productKbf,
            android.view.View productThum,
            android.view.View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productInfo = productInfo;
        this.productKbf = productKbf;
        this.productThum = productThum;
        this.separator = separator;
    }

    @NonNull
    public static ModuleMsrt07aH1ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt07a_h1_item, root, attachToRoot);
    }

    @NonNull
    public static ModuleMsrt07aH1ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt07a_h1_item, null, false);
    }

    public static ModuleMsrt07aH1ItemBinding bind(@NonNull View view) {
        return (ModuleMsrt07aH1ItemBinding) bind(null, view, R.layout.module_msrt07a_h1_item);
    }
}
