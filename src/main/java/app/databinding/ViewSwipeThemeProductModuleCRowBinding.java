/*
 * Declares typed fields for the legacy item image, the item info and the container of the
 * view_swipe_theme_product_module_c_row layout, plus static factories that inflate the layout into
 * this type. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it on. The deprecated overloads end in
 * ViewDataBinding.inflateInternal with this layout id, with or without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.module.view.CommonItemInfoType01;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;

public abstract class ViewSwipeThemeProductModuleCRowBinding extends ViewDataBinding {

    /**
     * Takes views already located in the inflated tree; the parameter order here differs from the
     * field declaration order below.
     */
    protected ViewSwipeThemeProductModuleCRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LegacyCommonItemImage itemImage
        , CommonItemInfoType01 itemInfo
        , LinearLayout container
    ) {
        // The superclass constructor must run before the final fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemInfo = itemInfo;
        this.container = container;
    }
    public final LegacyCommonItemImage itemImage;
    public final LinearLayout container;
    public final CommonItemInfoType01 itemInfo;
    @NonNull
    public static ViewSwipeThemeProductModuleCRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload, so inflation happens without a parent and the view is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSwipeThemeProductModuleCRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters and, when attachToRoot is true, receives the inflated view
        // as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSwipeThemeProductModuleCRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping this layout id to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (ViewSwipeThemeProductModuleCRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.view_swipe_theme_product_module_c_row, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewSwipeThemeProductModuleCRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the caller adds the returned root to a container itself.
        return (ViewSwipeThemeProductModuleCRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.view_swipe_theme_product_module_c_row, null, false, bindingComponent);
    }
}
