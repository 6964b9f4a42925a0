package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.view.BottomBlankModule bottomBlank;

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final com.velbenor.cjmall.module.view.TitleModule title;

    @NonNull
    public final com.velbenor.cjmall.module.view.TopBlankModule topBlank;

    protected ModuleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.view.BottomBlankModule bottomBlank,
            android.widget.FrameLayout container,
            com.velbenor.cjmall.module.view.TitleModule title,
            com.velbenor.cjmall.module.view.TopBlankModule topBlank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBlank = bottomBlank;
        this.container = container;
        this.title = title;
        this.topBlank = topBlank;
    }

    @NonNull
    public static ModuleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_base, root, attachToRoot);
    }

    @NonNull
    public static ModuleBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_base, null, false);
    }

    public static ModuleBaseBinding bind(@NonNull View view) {
        return (ModuleBaseBinding) bind(null, view, R.layout.module_base);
    }
}
