/*
 * Declares the view handles for a pager layout with a bar pagination strip and an included
 * easter-egg binding, and inflates that layout through the data-binding library. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and since the class is
 * abstract, the returned object is an instance of a concrete subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

abstract public class BannerPagerBinding5 extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final EasterEggBinding easterEgg;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final BarPagination pagination;
    /**
     * The fields are final and assigned only here, and nothing below looks them up again, so the
     * caller must pass views already located in the inflated layout.
     */
    protected BannerPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, EasterEggBinding easterEgg, ConstraintLayout container, BarPagination pagination) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.easterEgg = easterEgg;
        this.container = container;
        this.pagination = pagination;
    }
    @NonNull
    public static BannerPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BannerPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to the given parent; with false the parent
        // only supplies layout params for the root.
        return ViewDataBinding.<BannerPagerBinding5>inflateInternal(inflater, AppResources.layout.module_bnr05e, root, attachToRoot, component);
    }
    @NonNull
    public static BannerPagerBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, so this path also
        // inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BannerPagerBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and attachToRoot false return a detached tree, so the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<BannerPagerBinding5>inflateInternal(inflater, AppResources.layout.module_bnr05e, null, false, component);
    }
}
