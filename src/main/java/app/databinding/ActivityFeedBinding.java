/*
 * Abstract holder for the views of the activity_feed layout, with one final reference per view and
 * static inflate entry points. The two inflate overloads without a component parameter fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal with the activity_feed layout ID and cast the binding it
 * returns. A concrete subclass fills in the view references through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.media.feed.base.component.FeedSwipeGuideView;

public abstract class ActivityFeedBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout feedContainer;
    @NonNull
    public final ConstraintLayout feedContent;
    @NonNull
    public final View feedDivider;
    @NonNull
    public final AppCompatImageView feedImage;
    @NonNull
    public final ConstraintLayout feedHeader;
    @NonNull
    public final View feedFooter;
    @NonNull
    public final ViewPager2 feedPager;
    @NonNull
    public final CommonErrorView errorView;
    @NonNull
    public final FeedSwipeGuideView swipeGuideView;
    @NonNull
    public final android.widget.TextView closeButton;

    /**
     * The view parameters come in a different order from the field declarations, so a subclass
     * must pass each view in this exact position or the wrong view lands in a field.
     * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
     */
    protected ActivityFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView closeButton,
        AppCompatImageView feedImage, ViewPager2 feedPager, View feedDivider,
        ConstraintLayout feedContainer, ConstraintLayout feedHeader, CommonErrorView errorView,
        View feedFooter, ConstraintLayout feedContent, FeedSwipeGuideView swipeGuideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.feedImage = feedImage;
        this.feedPager = feedPager;
        this.feedDivider = feedDivider;
        this.feedContainer = feedContainer;
        this.feedHeader = feedHeader;
        this.errorView = errorView;
        this.feedFooter = feedFooter;
        this.feedContent = feedContent;
        this.swipeGuideView = swipeGuideView;
    }

    @NonNull
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null root and attachToRoot false: the view
        // comes back detached.
        return ActivityFeedBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null root, the root view's layout params are not resolved against a parent, so
        // the caller must supply them when attaching the view later.
        return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, AppResources.layout.activity_feed, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted; root and attachToRoot pass through unchanged.
        return ActivityFeedBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. Otherwise root, if non-null,
        // only supplies layout params.
        return ViewDataBinding.<ActivityFeedBinding>inflateInternal(inflater, AppResources.layout.activity_feed, root, attachToRoot, bindingComponent);
    }
}
