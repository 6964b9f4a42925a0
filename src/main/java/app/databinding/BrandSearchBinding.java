/*
 * Keeps typed references to the image, name text and root layout of the brand search view, and
 * builds them by inflating that one layout. Callers use the inflate overloads without a component
 * argument, which supply DataBindingUtil's default component and delegate to the deprecated
 * overloads that run ViewDataBinding.inflateInternal. The returned object is a concrete subclass
 * that assigns the three fields through the constructor.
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

public abstract class BrandSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final TextView brandNameText;

    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * The constructor takes the root layout before the name text, which differs from the field
     * order, so subclasses must follow this parameter list rather than the declarations above.
     */
    protected BrandSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView brandImage, ConstraintLayout rootLayout, TextView brandNameText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.brandImage = brandImage;
        this.rootLayout = rootLayout;
        this.brandNameText = brandNameText;
    }

    @NonNull
    public static BrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static BrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return (BrandSearchBinding)ViewDataBinding.inflateInternal(inflater,
            AppResources.layout.view_brand_search,  null, false, component);
    }
/**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static BrandSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {

        // When a parent is given and attachToRoot is true, the inflated view is added to that
        // parent. When attachToRoot is false, the parent only supplies layout parameters.
        return (BrandSearchBinding) ViewDataBinding.inflateInternal(inflater,
            AppResources.layout.view_brand_search, root, attachToRoot, component);
    }
}
