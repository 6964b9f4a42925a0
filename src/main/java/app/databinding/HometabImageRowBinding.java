/*
 * Abstract binding for the home-tab image row layout. It holds one text view, one ConstraintLayout
 * container and four image views, all set once by the constructor. It declares no variables.
 * Instances come from the static inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with view_sub_hometab_image_row; the two non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class HometabImageRowBinding extends ViewDataBinding {

    public final TextView textView;
    public final ConstraintLayout container;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView tabSelectImage;
    public final ImageView tabUnselectImage;

    /**
     * Parameter order differs from the order the fields are declared in, with the two tab images
     * first, so a subclass must pass its views in exactly this order.
     */
    protected HometabImageRowBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView tabUnselectImage
        , ImageView tabSelectImage
        , TextView textView
        , ConstraintLayout container
        , ImageView firstImage
        , ImageView secondImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabUnselectImage = tabUnselectImage;
        this.tabSelectImage = tabSelectImage;
        this.textView = textView;
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    
    
    @NonNull
    public static HometabImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component. root and
        // attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true, the view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static HometabImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HometabImageRowBinding>inflateInternal(inflater, AppResources.layout.view_sub_hometab_image_row, root, attachToRoot, component);
    }

    
    
    @NonNull
    public static HometabImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above, but with no parent, so the view is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static HometabImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the returned root view has no parent and no container layout
        // parameters until the caller adds it to one.
        return ViewDataBinding.<HometabImageRowBinding>inflateInternal(inflater, AppResources.layout.view_sub_hometab_image_row, null, false, component);
    }

}
