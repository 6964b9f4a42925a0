package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMevt05aBinding extends ViewDataBinding {
    protected ModuleMevt05aBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ModuleMevt05aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mevt05a, root, attachToRoot);
    }

    @NonNull
    public static ModuleMevt05aBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mevt05a, null, false);
    }

    public static ModuleMevt05aBinding bind(@NonNull View view) {
        return (ModuleMevt05aBinding) bind(null, view, R.layout.module_mevt05a);
    }
}
