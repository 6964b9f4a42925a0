/*
 * Exposes the views of the module_dmdl04 layout as final fields. Besides the price, discount and
 * badge texts and a BaseRecyclerView, these include two nested bindings for included layouts: the
 * header and an EasterEggBinding. Instances come from the inflate overloads, all of which end in
 * inflateInternal with the same layout resource. The concrete subclass fills the fields through
 * the protected constructor.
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
import com.velbenor.cjmall.common.view.BaseRecyclerView;

public abstract class Dmdl04Binding extends ViewDataBinding {
    @NonNull
    public final View divider;

    /**
     * A child binding rather than a view; its own fields reach the views inside the included
     * header layout.
     */
    @NonNull
    public final CommonCircleAlarmBinding headerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final EasterEggBinding includedBinding;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView badgeText;

    /**
     * Stores each view or child binding in its final field after ViewDataBinding has been set up
     * with the component, the root view and the observed-field count.
     */
    protected Dmdl04Binding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull View divider, @NonNull CommonCircleAlarmBinding headerView, @NonNull TextView titleText
        , @NonNull ConstraintLayout container, @NonNull TextView subtitleText, @NonNull EasterEggBinding includedBinding
        , @NonNull BaseRecyclerView recyclerView, @NonNull TextView priceText, @NonNull TextView originalPriceText
        , @NonNull TextView discountText, @NonNull TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.headerView = headerView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.badgeText = badgeText;
    }

    /**
     * Uses the default binding component; pass attachToRoot true to add the inflated view to root
     * straight away.
     */
    @NonNull
    public static Dmdl04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Dmdl04Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<Dmdl04Binding>inflateInternal(inflater, AppResources.layout.module_dmdl04, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Dmdl04Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the caller must add the returned root view to a container
     * later.
     */
    @Deprecated
    @NonNull
    public static Dmdl04Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<Dmdl04Binding>inflateInternal(inflater, AppResources.layout.module_dmdl04, null, false, bindingComponent);
    }

}
