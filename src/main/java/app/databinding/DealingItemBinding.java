/*
 * Declares the view references of a dealing item layout and the static factories that inflate that
 * layout into a binding. A concrete subclass supplies every view through the constructor, which
 * only stores each one in a public final field for callers to reach directly. The inflate
 * overloads differ only in how they treat the parent and the binding component. Those without a
 * component use DataBindingUtil's default, and all of them end in inflateInternal with the same
 * layout resource, whose result is cast to this type.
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

/**
 * The class is abstract, so a layout-specific subclass does the slot mapping and binding. This
 * class fixes only the public view fields and the factory entry points.
 */
public abstract class DealingItemBinding extends ViewDataBinding {

    public final android.widget.TextView brandView;
    public final android.widget.TextSwitcher brandSwitcher;
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04 thumbView;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04 infoView;
    public final androidx.constraintlayout.widget.ConstraintLayout badgeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
    public final android.widget.TextView priceView;
    public final android.widget.TextSwitcher priceSwitcher;
    public final android.widget.TextView originPriceView;
    public final android.widget.TextSwitcher discountSwitcher;
    public final android.widget.TextView discountView;
    public final androidx.appcompat.widget.AppCompatImageView wishIcon;
    public final android.widget.TextView countView;
    /**
     * kbfView and viewKbf have the same type but are separate constructor arguments. Which view
     * each one holds depends on what the subclass passes.
     */
    public final com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView kbfView;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCountDownTime;
    /**
     * layoutItemInfo has the same type as infoView but is filled from its own argument, so the two
     * need not refer to the same view.
     */
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04 layoutItemInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSchedule;
    public final android.widget.TextView txtRemainDay;
    public final com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView viewKbf;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. Views are matched by argument position, and the parameter order differs from the
     * field order, so a subclass must follow this signature rather than the field list.
     */
    protected DealingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView viewKbf
        , android.widget.TextView txtRemainDay
        , androidx.constraintlayout.widget.ConstraintLayout layoutSchedule
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04 layoutItemInfo
        , androidx.constraintlayout.widget.ConstraintLayout layoutCountDownTime
        , android.widget.TextView brandView, android.widget.TextSwitcher brandSwitcher, com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04 thumbView, androidx.constraintlayout.widget.ConstraintLayout infoLayout, com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04 infoView, androidx.constraintlayout.widget.ConstraintLayout badgeLayout, androidx.constraintlayout.widget.ConstraintLayout priceLayout, android.widget.TextView priceView, android.widget.TextSwitcher priceSwitcher, android.widget.TextView originPriceView, android.widget.TextSwitcher discountSwitcher, android.widget.TextView discountView, androidx.appcompat.widget.AppCompatImageView wishIcon, android.widget.TextView countView, com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView kbfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewKbf = viewKbf;
        this.txtRemainDay = txtRemainDay;
        this.layoutSchedule = layoutSchedule;
        this.layoutRoot = layoutRoot;
        this.layoutItemInfo = layoutItemInfo;
        this.layoutCountDownTime = layoutCountDownTime;
        this.brandView = brandView;
        this.brandSwitcher = brandSwitcher;
        this.thumbView = thumbView;
        this.infoLayout = infoLayout;
        this.infoView = infoView;
        this.badgeLayout = badgeLayout;
        this.priceLayout = priceLayout;
        this.priceView = priceView;
        this.priceSwitcher = priceSwitcher;
        this.originPriceView = originPriceView;
        this.discountSwitcher = discountSwitcher;
        this.discountView = discountView;
        this.wishIcon = wishIcon;
        this.countView = countView;
        this.kbfView = kbfView;
    }

    @NonNull
    public static DealingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root can still supply layout parameters, but the view is
        // attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DealingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal is typed through its generic argument, and the explicit cast keeps the
        // declared return type exact.
        return (DealingItemBinding)ViewDataBinding.<DealingItemBinding>inflateInternal(inflater, AppResources.layout.module_mdpl02a_dealing_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DealingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DealingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is inflated without parent layout parameters and is
        // not attached. The caller must add it to a hierarchy.
        return (DealingItemBinding)ViewDataBinding.<DealingItemBinding>inflateInternal(inflater, AppResources.layout.module_mdpl02a_dealing_item_view, null, false, bindingComponent);
    }
}
