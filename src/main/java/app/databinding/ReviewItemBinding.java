/*
 * Gives typed access to a layout with a container, a CustomReviewTextView and a date text, and
 * inflates that layout. A concrete binding maps the views and passes them through the protected
 * constructor. Each static inflate overload ends in inflateInternal with the item_review layout,
 * substituting the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomReviewTextView;

public abstract class ReviewItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomReviewTextView reviewText;

    /**
     * Parameters run container, reviewText, dateText; the fields are final and set once here.
     */
    protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , LinearLayout container
                                , CustomReviewTextView reviewText
                                , TextView dateText
                               ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.reviewText = reviewText;
        this.dateText = dateText;
    }

    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, attachToRoot has no effect and no layout params come from a parent.
        return (ReviewItemBinding)ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, AppResources.layout.item_review, root, attachToRoot, component);
    }

    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the result is detached and the caller must add it to a
        // parent.
        return (ReviewItemBinding)ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, AppResources.layout.item_review, null, false, component);
    }
}
