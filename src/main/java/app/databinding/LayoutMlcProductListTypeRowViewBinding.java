/*
 * Exposes the views of a product row layout as final fields of a binding with no variables: a
 * ViewSwitcher, title and price text, and the ProductThumView03 and ProductInfoView03 components.
 * Callers build it through the static inflate overloads. All of them call inflateInternal with the
 * same layout resource and fill in the default binding component, or a null, unattached parent,
 * when the caller leaves these out.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMlcProductListTypeRowViewBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03 infoView;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03 thumbView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ViewSwitcher switcher;

    /**
     * Parameters come in the order switcher, title, thumb, info, price, which differs from the
     * field order. A subclass must pass its views in this order. titleText and priceText share a
     * type, so swapping those two compiles and quietly puts each view in the other's field.
     */
    protected LayoutMlcProductListTypeRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewSwitcher switcher
        , android.widget.TextView titleText
        , com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03 thumbView
        , com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03 infoView
        , android.widget.TextView priceText
        ) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoView = infoView;
        this.priceText = priceText;
        this.thumbView = thumbView;
        this.titleText = titleText;
        this.switcher = switcher;
    }
    @NonNull
    public static LayoutMlcProductListTypeRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMlcProductListTypeRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Explicit-component form that the three-argument overload forwards to. It attaches the
        // layout to root only when attachToRoot is true.
        return (LayoutMlcProductListTypeRowViewBinding)ViewDataBinding.<LayoutMlcProductListTypeRowViewBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.layout_mlc_product_list_type_row_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMlcProductListTypeRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMlcProductListTypeRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the row's root view is returned
        // detached.
        return (LayoutMlcProductListTypeRowViewBinding)ViewDataBinding.<LayoutMlcProductListTypeRowViewBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.layout_mlc_product_list_type_row_view, null, false, bindingComponent);
    }
}
