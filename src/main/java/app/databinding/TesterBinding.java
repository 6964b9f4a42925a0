/*
 * Abstract binding for a module layout. The layout holds two ViewPager2 pagers, a bar pagination,
 * a landing area with a title and button, a count TextView and a nested binding for an included
 * layout. Callers get an instance in one of two ways: by inflating the layout through
 * inflateInternal, or, with bind, by attaching to a view tree already inflated from the same
 * layout id. The overloads without a component pass DataBindingUtil's default component, and the
 * others take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TesterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * Typed as a binding rather than a view, so the included layout's own fields are reached
     * through this object.
     */
    @NonNull
    public final EasterEggBinding moduleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout landingLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.velbenor.cjmall.module.view.common.CommonLandingButtonModule landingButton;
    @NonNull
    public final com.velbenor.cjmall.common.view.pagination.bar.BarPagination pagination;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 contentsViewPager;

    /**
     * The parameters come in a different order from the field declarations, with contentsViewPager
     * first. A subclass must keep this order: both pagers share one type, so swapping them would
     * still compile.
     */
    protected TesterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 contentsViewPager, androidx.viewpager2.widget.ViewPager2 pager, EasterEggBinding moduleView, androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.ConstraintLayout landingLayout, android.widget.TextView titleView, com.velbenor.cjmall.module.view.common.CommonLandingButtonModule landingButton, com.velbenor.cjmall.common.view.pagination.bar.BarPagination pagination, android.widget.TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsViewPager = contentsViewPager;
        this.pager = pager;
        this.moduleView = moduleView;
        this.container = container;
        this.landingLayout = landingLayout;
        this.titleView = titleView;
        this.landingButton = landingButton;
        this.pagination = pagination;
        this.countView = countView;
    }

    @NonNull
    public static TesterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TesterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TesterBinding)ViewDataBinding.<TesterBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_dm0079a_tester, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TesterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TesterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller places the returned root view itself.
        return (TesterBinding)ViewDataBinding.<TesterBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_dm0079a_tester, null, false, bindingComponent);
    }

    /**
     * Binds to an existing view instead of inflating. The view is expected to come from this same
     * layout, because the lookup is made by that layout id.
     */
    public static TesterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TesterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The data binding mapper picks the concrete subclass for the layout id, and the result is
        // cast back to this abstract type.
        return (TesterBinding)ViewDataBinding.<TesterBinding>bind(bindingComponent, view, com.velbenor.AppResources.layout.module_dm0079a_tester);
    }

}
