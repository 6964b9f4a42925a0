/*
 * Abstract base for a product item layout, holding info, thumbnail and KBF views plus a separator
 * inside a ConstraintLayout root, all exposed as final fields. All four static inflate overloads
 * end in ViewDataBinding.inflateInternal with the same layout id and cast the result to this type.
 * The two overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ProductItemBinding18 extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04 productInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView productKbf;
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04 productThum;
    @NonNull
    public final android.view.View separator;

    /**
     * The parameter order differs from the field order: separator comes before productThum, and
     * productKbf comes last. Callers must pass the views in this order. _localFieldCount goes
     * unchanged to the ViewDataBinding constructor.
     */
    protected ProductItemBinding18(Object _bindingComponent, View _root, int _localFieldCount, com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04 productInfo, androidx.constraintlayout.widget.ConstraintLayout root, android.view.View separator, com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04 productThum, com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView productKbf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productInfo = productInfo;
        this.root = root;
        this.separator = separator;
        this.productThum = productThum;
        this.productKbf = productKbf;
    }

    @NonNull
    public static ProductItemBinding18 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing the default DataBindingComponent, which is
        // null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProductItemBinding18 inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The cast fails if the
        // binding created for this layout is not a ProductItemBinding18.
        return (ProductItemBinding18)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_msrt07a_h1_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductItemBinding18 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProductItemBinding18 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attach false, so no container layout params apply until the
        // caller adds the view somewhere.
        return (ProductItemBinding18)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_msrt07a_h1_item, null, false, bindingComponent);
    }

}
