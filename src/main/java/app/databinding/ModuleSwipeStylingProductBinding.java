package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

/**
 * Binding of module_swipe_styling_product: a (module type label), b (page navigator dots),
 * c (product pager).
 */
public abstract class ModuleSwipeStylingProductBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView a;

    @NonNull
    public final android.widget.LinearLayout b;

    @NonNull
    public final com.velbenor.common.CustomViewPager c;

    protected ModuleSwipeStylingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView a,
            android.widget.LinearLayout b,
            com.velbenor.common.CustomViewPager c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @NonNull
    public static ModuleSwipeStylingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_swipe_styling_product, root, attachToRoot);
    }

    @NonNull
    public static ModuleSwipeStylingProductBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_swipe_styling_product, null, false);
    }

    public static ModuleSwipeStylingProductBinding bind(@NonNull View view) {
        return (ModuleSwipeStylingProductBinding) bind(null, view, R.layout.module_swipe_styling_product);
    }
}
