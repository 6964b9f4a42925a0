package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleImageTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView moduleCodeText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ModuleImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView moduleCodeText,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleCodeText = moduleCodeText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ModuleImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_image_text, root, attachToRoot);
    }

    @NonNull
    public static ModuleImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_image_text, null, false);
    }

    public static ModuleImageTextBinding bind(@NonNull View view) {
        return (ModuleImageTextBinding) bind(null, view, R.layout.module_image_text);
    }
}
