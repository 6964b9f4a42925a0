/*
 * Declares five view fields and the inflate entry points for the
 * view_purple_dot_detail_product_listing layout. The constructor is for subclasses that have
 * already resolved those views. The inflate overloads either supply DataBindingUtil's default
 * component or pass the given one to ViewDataBinding.inflateInternal with this layout id, which
 * returns the concrete binding.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class PurpleDotListingBinding extends ViewDataBinding {
    public final ProductInfoView03 productInfo;
    public final ProductThumView06 productThumb;
    public final RadiusConstraintLayout container;
    public final ProductInfoView03 itemInfo;
    public final View thumbView;
    
    /**
     * Parameters run thumbView, itemInfo, productInfo, productThumb, container, which is not the
     * field declaration order. itemInfo and productInfo share the type ProductInfoView03, so
     * passing them in swapped order still compiles.
     */
    protected PurpleDotListingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View thumbView
            , ProductInfoView03 itemInfo
            , ProductInfoView03 productInfo
            , ProductThumView06 productThumb
            , RadiusConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbView = thumbView;
        this.itemInfo = itemInfo;
        this.productInfo = productInfo;
        this.productThumb = productThumb;
        this.container = container;
    }
    /**
     * Inflates detached from any parent, because the overload it calls passes a null root with
     * attachToRoot false.
     */
    @NonNull
    public static PurpleDotListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PurpleDotListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PurpleDotListingBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_detail_product_listing, null, false, component);
    }
    /**
     * Uses the default component, so callers need not reach the deprecated four-argument overload.
     */
    @NonNull
    public static PurpleDotListingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PurpleDotListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PurpleDotListingBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_detail_product_listing, root, attachToRoot, component);
    }
}
