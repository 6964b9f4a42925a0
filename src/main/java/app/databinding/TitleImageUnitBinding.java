/*
 * Exposes the views of the title image unit layout, three ImageViews and a RelativeLayout
 * container. Its static inflate overloads all end in ViewDataBinding.inflateInternal with
 * AppResources.layout.module_munt_title_image_unit. The concrete subclass returned there supplies
 * the views, and no binding variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class TitleImageUnitBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView imgMain;
    @NonNull
    public final ImageView layoutImage;

    /**
     * layoutImage and imgMain come before image and container, which differs from the field
     * declaration order, so positional callers must match this sequence exactly.
     */
    protected TitleImageUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView layoutImage
        , ImageView imgMain, ImageView image, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutImage = layoutImage;
        this.imgMain = imgMain;
        this.image = image;
        this.container = container;
    }

    @NonNull
    public static TitleImageUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's current default component, null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleImageUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_munt_title_image_unit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleImageUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parent-less overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleImageUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view has no parent-derived layout parameters until it is
        // attached.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_munt_title_image_unit, null, false, bindingComponent);
    }
}
