/*
 * Holds the views of a schedule item layout: a product thumbnail, two product info views, title,
 * price and badge text, a divider and a show-more area. The protected constructor stores what
 * subclasses pass in. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, with the default binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class SchedulePgmOtherItemBinding extends ViewDataBinding {

    public final View divider;

    public final ProductInfoView05 productInfo;

    public final TextView titleText;

    public final TextView priceText;

    public final ConstraintLayout rootLayout;

    public final ProductThumView06 thumbView;

    public final TextView badgeText;
    /**
     * itemInfo and productInfo are both ProductInfoView05; itemInfo is passed second and
     * productInfo fourth.
     */
    public final ProductInfoView05 itemInfo;
    public final ConstraintLayout showMoreLayout;

    /**
     * showMoreLayout and itemInfo lead the parameter list, and the remaining fields follow in
     * declaration order. rootLayout and showMoreLayout also share a type, so an ordering mistake
     * still compiles.
     */
    protected SchedulePgmOtherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout showMoreLayout,
            ProductInfoView05 itemInfo,
            View divider, ProductInfoView05 productInfo, TextView titleText, TextView priceText,
            ConstraintLayout rootLayout, ProductThumView06 thumbView, TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showMoreLayout = showMoreLayout;
        this.itemInfo = itemInfo;
        this.divider = divider;
        this.productInfo = productInfo;
        this.titleText = titleText;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.thumbView = thumbView;
        this.badgeText = badgeText;
    }

    @NonNull
    public static SchedulePgmOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Binds with the default component. For a RecyclerView item, attachToRoot must be false,
        // because the RecyclerView adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SchedulePgmOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SchedulePgmOtherItemBinding>inflateInternal(inflater, AppResources.layout.view_schedule_pgm_other_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static SchedulePgmOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SchedulePgmOtherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the item with no parent, so it has no layout parameters until it is attached.
        return ViewDataBinding.<SchedulePgmOtherItemBinding>inflateInternal(inflater, AppResources.layout.view_schedule_pgm_other_item_view, null, false, component);
    }
}
