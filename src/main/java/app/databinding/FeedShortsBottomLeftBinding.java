/*
 * Describes a binding for the layout_feed_shorts_bottom_left_view layout, exposing its three
 * constraint layouts, a scroll view and four text views, plus a FeedShortsViewModel variable. A
 * concrete subclass stores that view model through the abstract setter, and the getter here reads
 * the shared protected field. The inflate overloads pass the default binding component to the
 * deprecated forms, which inflate the layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.feed.shorts.FeedShortsViewModel;

public abstract class FeedShortsBottomLeftBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView countText;

    /**
     * The concrete setViewModel writes this field and getViewModel reads it; it stays null until a
     * view model is set.
     */
    protected FeedShortsViewModel mViewModel;

    protected FeedShortsBottomLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ConstraintLayout containerLayout, ScrollView scrollView, TextView titleText, TextView nameText, TextView descText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.nameText = nameText;
        this.descText = descText;
        this.countText = countText;
    }

    /**
     * getViewModel returns only mViewModel, so an implementation that does not store its argument
     * there leaves the getter returning the old value or null.
     */
    public abstract void setViewModel(@Nullable FeedShortsViewModel viewModel);
    @Nullable
    public FeedShortsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedShortsBottomLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeedShortsBottomLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FeedShortsBottomLeftBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_feed_shorts_bottom_left_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static FeedShortsBottomLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FeedShortsBottomLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FeedShortsBottomLeftBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_feed_shorts_bottom_left_view, null, false, component);
    }
}
