/*
 * Gives typed access to a user activity feed item layout made of a constraint layout container and
 * one text view, both stored once by the constructor. The static inflate overloads build the
 * layout from its resource id. The two shorter forms only add the default binding component and
 * call the deprecated forms, which pass the inflater, layout id, parent and attach flag to the
 * data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class UserActivityFeedBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView contentText;

    protected UserActivityFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.contentText = contentText;
    }
    @androidx.annotation.NonNull
    public static UserActivityFeedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null root is allowed; attachToRoot then has no parent to attach to, and the view comes
        // back without parent layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static UserActivityFeedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static UserActivityFeedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this class, so a layout whose binding is another type would throw
        // ClassCastException here.
        return (UserActivityFeedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.layout_mlc_user_activity_feed_view, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static UserActivityFeedBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, leaving the caller to add the returned root view to a
        // container.
        return (UserActivityFeedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.layout_mlc_user_activity_feed_view, null, false, bindingComponent);
    }
}
