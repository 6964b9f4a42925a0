/*
 * Declares the view fields and inflate entry points for a product item layout with a thumbnail
 * view, a product info view, three text views and a constraint-layout container. The protected
 * constructor stores the six views handed in by a subclass. All four static inflate overloads
 * reach inflateInternal with the same layout resource. No variable setter is declared, unlike
 * bindings that carry a module.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;

public abstract class ProductItemBinding5 extends ViewDataBinding {

    /**
     * Marked non-null, so callers may use these views without null checks.
     */
    @NonNull
    public final ProductInfoView03 productInfoView;
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    @NonNull
    public final TextView textTertiary;
    @NonNull
    public final ProductThumView03 productThumView;

    protected ProductItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, ProductInfoView03 productInfoView, TextView textPrimary, TextView textSecondary, androidx.constraintlayout.widget.ConstraintLayout layoutContainer, TextView textTertiary, ProductThumView03 productThumView) {
        // The superclass constructor runs first, as Java requires, before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.productInfoView = productInfoView;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.layoutContainer = layoutContainer;
        this.textTertiary = textTertiary;
        this.productThumView = productThumView;
    }

    @NonNull
    public static ProductItemBinding5 inflate(@NonNull LayoutInflater inflater) {
        // The default component is null if the app never set one, and it is passed on unchanged.
        Object component = DataBindingUtil.getDefaultComponent();
        return ProductItemBinding5.inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static ProductItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the root is returned detached, and the caller adds it to a view
        // tree.
        return (ProductItemBinding5) ViewDataBinding.<ProductItemBinding5>inflateInternal(inflater, com.velbenor.AppResources.layout.module_mrnk07_item_view, null, false, component);
    }

    @NonNull
    public static ProductItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Object component = DataBindingUtil.getDefaultComponent();
        // Same default lookup as the one-argument form, so the deprecated overloads remain the
        // only place that inflates.
        return ProductItemBinding5.inflate(inflater, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ProductItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // A non-null parent supplies layout params for the root even when attachToParent is false.
        return (ProductItemBinding5) ViewDataBinding.<ProductItemBinding5>inflateInternal(inflater, com.velbenor.AppResources.layout.module_mrnk07_item_view, parent, attachToParent, component);
    }

}
