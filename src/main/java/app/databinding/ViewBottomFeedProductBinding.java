/*
 * Holds the views of the view_bottom_feed_product layout, which include content, product and info
 * layouts, two view switchers, a product type view and a title. It is tied to one FeedViewModel
 * variable. A subclass stores the model in the @Bindable field through setFeedViewModel, and
 * getFeedViewModel reads that field back. The static inflate overloads build the binding from the
 * layout resource, adding the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.feed.base.FeedViewModel;
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView;

public abstract class ViewBottomFeedProductBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout productLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ViewSwitcher priceSwitcher;

    @NonNull
    public final ViewSwitcher labelSwitcher;

    @NonNull
    public final FeedProductTypeView productTypeView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Written only through the subclass's setFeedViewModel and read by getFeedViewModel.
     */
    @Bindable
    protected FeedViewModel mFeedViewModel;

    /**
     * Stores the views as given; the model field stays null until set.
     */
    protected ViewBottomFeedProductBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout contentLayout, View dividerView,
            ConstraintLayout productLayout, ConstraintLayout infoLayout, ViewSwitcher priceSwitcher,
            ViewSwitcher labelSwitcher, FeedProductTypeView productTypeView,
            AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.productLayout = productLayout;
        this.infoLayout = infoLayout;
        this.priceSwitcher = priceSwitcher;
        this.labelSwitcher = labelSwitcher;
        this.productTypeView = productTypeView;
        this.titleText = titleText;
    }

    /**
     * Accepts null, which clears the model the views are bound to.
     */
    public abstract void setFeedViewModel(@Nullable FeedViewModel feedViewModel);

    @Nullable
    public FeedViewModel getFeedViewModel() {
        // Returns the last model passed to the setter, or null if none was set.
        return mFeedViewModel;
    }

    @NonNull
    public static ViewBottomFeedProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBottomFeedProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_bottom_feed_product under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ViewBottomFeedProductBinding>inflateInternal(inflater, AppResources.layout.view_bottom_feed_product, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBottomFeedProductBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, so the caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBottomFeedProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent requires attach to be false, as passed here.
        return ViewDataBinding.<ViewBottomFeedProductBinding>inflateInternal(inflater, AppResources.layout.view_bottom_feed_product, null, false, component);
    }
}
