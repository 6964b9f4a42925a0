/*
 * Declares typed fields for the root ConstraintLayout, item image and item info views of the
 * module_dm0078a_product_item_view layout, plus static factories that inflate that layout into
 * this type. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The deprecated
 * overloads call ViewDataBinding.inflateInternal with the layout id, either with a given parent or
 * with no parent and no attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType03;

public abstract class ProductItemViewBinding extends ViewDataBinding {

    /**
     * Views arrive already found in the inflated tree. The final fields are assigned only after
     * the ViewDataBinding constructor has run with the local field count.
     */
    protected ProductItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , CommonItemImage itemImage
        , CommonItemInfoType03 itemInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemImage = itemImage;
        this.itemInfo = itemInfo;
    }
    public final ConstraintLayout rootLayout;
    public final CommonItemImage itemImage;
    public final CommonItemInfoType03 itemInfo;
    @NonNull
    public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload, which inflates without a parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the inflated view its layout parameters and, when attachToRoot is true,
        // becomes its parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the library maps this layout id to a subclass of this type.
        return (ProductItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_dm0078a_product_item_view, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the parent is null and attach is false, the caller must add the returned root
        // view to a container.
        return (ProductItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.module_dm0078a_product_item_view, null, false, bindingComponent);
    }
}
