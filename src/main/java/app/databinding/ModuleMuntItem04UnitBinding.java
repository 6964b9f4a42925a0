/*
 * Holds typed references to the views of the module_munt_item_04_unit layout and inflates that
 * layout. There are four static inflate overloads in two pairs. Each non-deprecated overload fills
 * in DataBindingUtil's default component and passes the call to its deprecated partner, which
 * calls inflateInternal with the layout resource. The constructor only stores the views it is
 * given and binds no data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

/**
 * Two groups of fields share the same view types; each field is filled from its own constructor
 * argument, so what it points to depends on the caller.
 */
public abstract class ModuleMuntItem04UnitBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ProductInfoView03 productInfoView;

    @NonNull
    public final ProductThumView03 productThumbView;

    @NonNull
    public final ProductKBFView productKbfView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProductInfoView03 itemView;
    @NonNull
    public final ProductThumView03 thumbnailView;
    @NonNull
    public final ProductKBFView viewKbf;

    /**
     * Arguments are matched to fields by name, and their order differs from the field
     * declarations, so a subclass must pass views in this parameter order.
     */
    protected ModuleMuntItem04UnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProductKBFView viewKbf,
            ProductThumView03 thumbnailView,
            ProductInfoView03 itemView,
            ConstraintLayout container,
            ConstraintLayout containerLayout, ProductInfoView03 productInfoView,
            ProductThumView03 productThumbView, ProductKBFView productKbfView) {
        // The local field count tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewKbf = viewKbf;
        this.thumbnailView = thumbnailView;
        this.itemView = itemView;
        this.container = container;
        this.containerLayout = containerLayout;
        this.productInfoView = productInfoView;
        this.productThumbView = productThumbView;
        this.productKbfView = productKbfView;
    }

    @NonNull
    public static ModuleMuntItem04UnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the globally registered default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleMuntItem04UnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<ModuleMuntItem04UnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_item_04_unit, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleMuntItem04UnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleMuntItem04UnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ModuleMuntItem04UnitBinding>inflateInternal(inflater, AppResources.layout.module_munt_item_04_unit, null, false, component);
    }
}
