/*
 * Exposes the views of the module_mbrd03a_product_view layout as final fields and inflates that
 * layout through ViewDataBinding.inflateInternal. The constructor takes the located views in an
 * order different from the field order, and it writes the single moduleView argument into two
 * fields. Each inflate overload that takes no component adds the default component and calls the
 * overload that carries the layout resource.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;

public abstract class BrandProductViewBinding extends ViewDataBinding {
    @NonNull
    public final EasterEggBinding moduleView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ProductInfoView03 productInfoView;
    @NonNull
    public final LinearLayout productContainer;
    @NonNull
    public final ProductThumView03 productThumbView;
    /**
     * productInfo and productInfoView each come from their own constructor argument. They name one
     * view only when the same object is passed in both positions.
     */
    @NonNull
    public final ProductInfoView03 productInfo;
    @NonNull
    public final EasterEggBinding easterEgg;

    /**
     * Argument order differs from field order, so a caller that builds this must match the
     * parameter list, not the field list. For example, productInfo comes first and
     * productThumbView comes last.
     */
    protected BrandProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProductInfoView03 productInfo, EasterEggBinding moduleView, View topDivider, View bottomDivider, ProductInfoView03 productInfoView, LinearLayout productContainer, ProductThumView03 productThumbView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productInfo = productInfo;
        this.moduleView = moduleView;
        // easterEgg receives the same moduleView argument, so both fields always refer to one
        // included binding. Work done through either one is visible through the other.
        this.easterEgg = moduleView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.productInfoView = productInfoView;
        this.productContainer = productContainer;
        this.productThumbView = productThumbView;
    }

    @NonNull
    public static BrandProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout parameters. The view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BrandProductViewBinding>inflateInternal(inflater, AppResources.layout.module_mbrd03a_product_view, root, attachToRoot, component);
    }

    @NonNull
    public static BrandProductViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, which leaves the returned root view
        // detached.
        return ViewDataBinding.<BrandProductViewBinding>inflateInternal(inflater, AppResources.layout.module_mbrd03a_product_view, null, false, component);
    }
}
