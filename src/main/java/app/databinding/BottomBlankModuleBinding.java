/*
 * Abstract data-binding holder for the module_common_bottom_blank layout that exposes a spacer
 * view and its LinearLayout as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and casts the result to this type. The
 * non-deprecated forms only supply DataBindingUtil's default component before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class BottomBlankModuleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blankLayout;
    @NonNull
    public final View bottomBlank;

    /**
     * Subclasses pass the spacer view before the LinearLayout, the reverse of the field
     * declaration order.
     */
    protected BottomBlankModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomBlank, LinearLayout blankLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBlank = bottomBlank;
        this.blankLayout = blankLayout;
    }

    @NonNull
    public static BottomBlankModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomBlankModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomBlankModuleBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_common_bottom_blank, root, attachToRoot, component);
    }

    @NonNull
    public static BottomBlankModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomBlankModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached, so its XML
        // layout params are not resolved against any container until the caller adds it somewhere.
        return (BottomBlankModuleBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_common_bottom_blank, (ViewGroup) null, false, component);
    }
}
