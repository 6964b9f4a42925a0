/*
 * Holds the three views of the benefit info layout as final fields and inflates that layout into a
 * typed binding. Every inflate overload ends in inflateInternal with the same layout resource. The
 * overloads without a bindingComponent pass the default component, and those without a parent
 * inflate the layout detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBenefitInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout benefitLayout;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Arguments arrive as title, layout, description, which is not the field order. A subclass
     * must pass its views in this parameter order.
     */
    protected LayoutBenefitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.LinearLayout benefitLayout
        , android.widget.TextView descriptionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.benefitLayout = benefitLayout;
        this.descriptionView = descriptionView;
    }
    @NonNull
    public static LayoutBenefitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component. root may be null, and attachToRoot
        // only matters when it is not.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBenefitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates under root, attaching the layout only when attachToRoot is true, and casts the
        // result to this type.
        return (LayoutBenefitInfoBinding)ViewDataBinding.<LayoutBenefitInfoBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.layout_benefit_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBenefitInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBenefitInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned binding's root view is not
        // attached anywhere.
        return (LayoutBenefitInfoBinding)ViewDataBinding.<LayoutBenefitInfoBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.layout_benefit_info, null, false, bindingComponent);
    }
}
