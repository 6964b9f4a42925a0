/*
 * Holds final references to the views of the module_munt_button_unit layout: two
 * ConstraintLayouts, an image, a title and a button container. It also offers inflate overloads
 * that build the binding through ViewDataBinding.inflateInternal. No data variables are declared,
 * so callers set the view contents directly through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class MuntButtonUnitBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final TextView titleView;
    /**
     * container and rootLayout come from separate constructor arguments and hold two distinct
     * views unless the caller passes one object twice.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Parameter order starts with container, then rootLayout. Each argument lands in the field of
     * the same name.
     */
    protected MuntButtonUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, ConstraintLayout rootLayout, ImageView imageView, LinearLayout buttonContainer, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.buttonContainer = buttonContainer;
        this.titleView = titleView;
    }

    @NonNull
    public static MuntButtonUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() and defers to the overload that carries the
        // layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MuntButtonUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only gives layout parameters. With true, root
        // also becomes the parent.
        return ViewDataBinding.<MuntButtonUnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_button_unit, root, attachToRoot, component);
    }

    @NonNull
    public static MuntButtonUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MuntButtonUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view returned is detached
        // until the caller adds it.
        return ViewDataBinding.<MuntButtonUnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_button_unit, null, false, component);
    }
}
