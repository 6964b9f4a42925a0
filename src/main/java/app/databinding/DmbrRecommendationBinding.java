/*
 * Binds the module_dmbr02 layout, which holds a pager with its indicator, a sorting-tab list,
 * title, subtitle and image views, and a loading view. The binding also holds a
 * DMBR02Recommendation for layout expressions. You can get an instance in two ways: inflate
 * creates new views, and bind attaches to a view that was already inflated from the same layout.
 * In both cases the no-component overloads fill in DataBindingUtil.getDefaultComponent(). The
 * recommendation reaches the views only through the concrete setRecommendation, and
 * getRecommendation reads back what that setter stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.brand.dmbr02.DMBR02Recommendation;
import com.velbenor.cjmall.common.view.ViewPagerIndicator;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.module.rowview.RankingLoadingView;

public abstract class DmbrRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final SortingTabRecyclerView sortingTabList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RankingLoadingView loadingView;
    @NonNull
    public final TextView subtitleView;
    /**
     * The indicator is held apart from pager, so any link between page changes and indicator
     * updates is made by whatever code uses these fields.
     */
    @NonNull
    public final ViewPagerIndicator pagerIndicator;

    /**
     * Backing field for getRecommendation. It is written only by the concrete setRecommendation
     * and is null until then.
     */
    protected DMBR02Recommendation mRecommendation;

    /**
     * The arguments are stored in the same order as they are declared, one per final field.
     */
    protected DmbrRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, SortingTabRecyclerView sortingTabList, TextView titleView, ImageView imageView, ConstraintLayout contentLayout, RankingLoadingView loadingView, TextView subtitleView, ViewPagerIndicator pagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.sortingTabList = sortingTabList;
        this.titleView = titleView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.subtitleView = subtitleView;
        this.pagerIndicator = pagerIndicator;
    }

    @NonNull
    public static DmbrRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only provides layout parameters. The inflated
        // view is not added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DmbrRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DmbrRecommendationBinding>inflateInternal(inflater, AppResources.layout.module_dmbr02, root, attachToRoot, component);
    }

    @NonNull
    public static DmbrRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DmbrRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<DmbrRecommendationBinding>inflateInternal(inflater, AppResources.layout.module_dmbr02, null, false, component);
    }

    public static DmbrRecommendationBinding bind(@NonNull View view) {
        // Use this when the view hierarchy already exists, for example from a plain inflate of
        // module_dmbr02. This creates no new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DmbrRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the module_dmbr02 layout. The cast narrows
        // its general ViewDataBinding result to this type.
        return (DmbrRecommendationBinding)ViewDataBinding.bind(component, view, AppResources.layout.module_dmbr02);
    }

    /**
     * Abstract because the concrete binding decides how a new recommendation schedules a refresh
     * of the views. Passing null is accepted.
     */
    public abstract void setRecommendation(@Nullable DMBR02Recommendation recommendation);
    @Nullable
    public DMBR02Recommendation getRecommendation() {
        return mRecommendation;
    }
}
