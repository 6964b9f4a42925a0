/*
 * Binds the module_swipe_theme_product_c layout, exposing its CustomRecyclerView list and title
 * text. Instances come either from bind, which wraps a view that already exists, or from the
 * inflate overloads, which create a new one. Both paths use the same layout id.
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

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class SwipeThemeProductCBinding extends ViewDataBinding {

    public final CustomRecyclerView recyclerView;

    public final TextView titleText;

    protected SwipeThemeProductCBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Wraps an existing view from module_swipe_theme_product_c using the library's default binding
     * component.
     */
    public static SwipeThemeProductCBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static SwipeThemeProductCBinding bind(View root, Object component) {
        // The cast holds only when root was inflated from this layout and maps to a subclass of
        // this binding.
        return ((SwipeThemeProductCBinding) (bind(component, root, AppResources.layout.module_swipe_theme_product_c)));
    }

    @NonNull
    public static SwipeThemeProductCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwipeThemeProductCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((SwipeThemeProductCBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_swipe_theme_product_c, root, attachToRoot, component)));
    }

    @NonNull
    public static SwipeThemeProductCBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwipeThemeProductCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the inflated view unattached.
        return ((SwipeThemeProductCBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_swipe_theme_product_c, null, false, component)));
    }
}
