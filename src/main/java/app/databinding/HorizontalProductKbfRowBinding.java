/*
 * Declares the abstract binding for a horizontal product row with five public view fields and no
 * variables. A subclass fills the fields through the protected constructor. The static inflate
 * overloads inflate AppResources.layout.horizontal_product_with_kbf_rowview through
 * ViewDataBinding.inflateInternal and cast the result to this type. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

@SuppressWarnings("unchecked")
public abstract class HorizontalProductKbfRowBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02 productInfo;
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02 productThumb;
    @NonNull
    public final ProductKBFView productKbf;
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02 productInfoView;
    @NonNull
    public final ProductKBFView viewKbf;
    /**
     * The parameters arrive in a different order than the fields are declared, viewKbf first and
     * productKbf last, so a subclass must pass the views in this parameter order.
     */
    protected HorizontalProductKbfRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProductKBFView viewKbf
        , com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02 productInfoView
        , com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02 productInfo
        , com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02 productThumb
        , ProductKBFView productKbf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewKbf = viewKbf;
        this.productInfoView = productInfoView;
        this.productInfo = productInfo;
        this.productThumb = productThumb;
        this.productKbf = productKbf;
    }
    @NonNull
    public static HorizontalProductKbfRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the root and attach rules are the ones passed
        // by the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HorizontalProductKbfRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout extends this class.
        return (HorizontalProductKbfRowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.horizontal_product_with_kbf_rowview, root, attachToRoot, component);
    }
    @NonNull
    public static HorizontalProductKbfRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned view is detached and any layout params from a parent are
        // not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HorizontalProductKbfRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so LayoutInflater ignores layout params on the layout's root and
        // the caller must attach the view itself.
        return (HorizontalProductKbfRowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.horizontal_product_with_kbf_rowview, null, false, component);
    }
}
