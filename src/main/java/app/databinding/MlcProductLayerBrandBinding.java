/*
 * Declares the view fields of a brand product-layer layout: three images, a title, a brand logo
 * inside its own rounded area, a rounded layout and a root constraint layout. The static inflate
 * methods inflate that one layout resource through ViewDataBinding.inflateInternal, which builds
 * the binding registered for the layout and assigns these fields through the protected
 * constructor. No binding variables are declared, so callers only read the views.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class MlcProductLayerBrandBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final RadiusConstraintLayout radiusLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView brandLogo;
    @NonNull
    public final RadiusConstraintLayout brandLogoArea;

    /**
     * The parameter order differs from the field order (brandLogoArea and brandLogo come first,
     * rootLayout last), so subclasses must pass views in this order.
     */
    protected MlcProductLayerBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadiusConstraintLayout brandLogoArea
        , ImageView brandLogo, ImageView imageFirst, ImageView imageSecond, RadiusConstraintLayout radiusLayout, TextView titleText, ImageView imageThird, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandLogoArea = brandLogoArea;
        this.brandLogo = brandLogo;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.radiusLayout = radiusLayout;
        this.titleText = titleText;
        this.imageThird = imageThird;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static MlcProductLayerBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MlcProductLayerBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MlcProductLayerBrandBinding>inflateInternal(inflater, AppResources.layout.view_mlc_product_layer_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MlcProductLayerBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MlcProductLayerBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is not attached and the layout parameters of
        // the layout's root are not resolved against any parent.
        return ViewDataBinding.<MlcProductLayerBrandBinding>inflateInternal(inflater, AppResources.layout.view_mlc_product_layer_brand, null, false, bindingComponent);
    }
}
