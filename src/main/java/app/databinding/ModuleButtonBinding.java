/*
 * Declares typed fields for three views of the module_button layout, plus static factories that
 * inflate that layout into this binding type. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the module_button layout id. The two overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. The single-argument path inflates with no parent and without attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.common.view.ScalableLinearLayout;

public abstract class ModuleButtonBinding extends ViewDataBinding {

    /**
     * Runs the ViewDataBinding constructor first, then stores views already found in the inflated
     * tree; the fields are final, so they are set only here.
     */
    protected ModuleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScalableLinearLayout buttonLayout
        , TextView buttonText
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.buttonText = buttonText;
        this.container = container;
    }
    public final ScalableLinearLayout buttonLayout;
    public final TextView buttonText;
    public final LinearLayout container;
    @NonNull
    public static ModuleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload, which passes a null parent and false for attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and with attachToRoot true it also becomes the parent
        // the inflated view is added to.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the library maps module_button to a subclass of this type.
        return (ModuleButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_button, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ModuleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view gets no layout parameters from a container until the
        // caller adds it somewhere.
        return (ModuleButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_button, null, false, bindingComponent);
    }
}
