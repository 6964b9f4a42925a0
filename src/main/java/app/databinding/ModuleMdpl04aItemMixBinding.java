/*
 * Declares the views of the module_mdpl04a_item_mix layout and inflate overloads for it. Each
 * overload ends in ViewDataBinding.inflateInternal with that layout id and uses DataBindingUtil's
 * default component unless one is passed in. The included easter-egg binding here is marked
 * non-null, which differs from the loading and dmdl05 bindings.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView05;

public abstract class ModuleMdpl04aItemMixBinding extends ViewDataBinding {
    /**
     * Marked NonNull, so this binding may be used without a null check.
     */
    @NonNull
    public final EasterEggBinding includedBinding;

    @NonNull
    public final ProductInfoView04 productInfoView;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ProductThumView05 productThumbView;
    /**
     * This has the same type as productInfoView, so each of the two fields holds whatever view its
     * own constructor argument supplies.
     */
    @NonNull
    public final ProductInfoView04 itemView;
    @NonNull
    public final ConstraintLayout moduleContainer;

    /**
     * The parameter order differs from the field order, with moduleContainer and itemView first.
     * The two ProductInfoView04 arguments must be passed in this order.
     */
    protected ModuleMdpl04aItemMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout moduleContainer,
        ProductInfoView04 itemView,
        EasterEggBinding includedBinding, ProductInfoView04 productInfoView, ConstraintLayout itemLayout,
        ProductThumView05 productThumbView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleContainer = moduleContainer;
        this.itemView = itemView;
        this.includedBinding = includedBinding;
        this.productInfoView = productInfoView;
        this.itemLayout = itemLayout;
        this.productThumbView = productThumbView;
    }

    @NonNull
    public static ModuleMdpl04aItemMixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleMdpl04aItemMixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Uses the default component. With attachToRoot true the inflated view is added to root,
        // and with false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleMdpl04aItemMixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent
    ) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mdpl04a_item_mix, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ModuleMdpl04aItemMixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // Inflates detached and without a parent, so the caller is responsible for adding the
        // returned root view.
        return ViewDataBinding.<ModuleMdpl04aItemMixBinding>inflateInternal(inflater, AppResources.layout.module_mdpl04a_item_mix, null, false, bindingComponent);
    }
}
