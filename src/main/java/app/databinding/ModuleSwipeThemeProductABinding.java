/*
 * Abstract binding for the module_swipe_theme_product_a layout that gives direct access to a
 * CustomRecyclerView and a TextView. Callers inflate through the static overloads, which all
 * resolve to ViewDataBinding.inflateInternal with that layout id, and then reach the views through
 * the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleSwipeThemeProductABinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Both views are supplied by the concrete subclass from the inflated layout. Because the
     * fields are final, they stay tied to that one view hierarchy.
     */
    protected ModuleSwipeThemeProductABinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static ModuleSwipeThemeProductABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleSwipeThemeProductABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only provides layout parameters.
        return ViewDataBinding.<ModuleSwipeThemeProductABinding>inflateInternal(inflater, R.layout.module_swipe_theme_product_a, root, attachToRoot, component);
    }
    @NonNull
    public static ModuleSwipeThemeProductABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleSwipeThemeProductABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: there is no parent and no attach, so placing the view is left to the
        // caller.
        return ViewDataBinding.<ModuleSwipeThemeProductABinding>inflateInternal(inflater, R.layout.module_swipe_theme_product_a, null, false, component);
    }
}
