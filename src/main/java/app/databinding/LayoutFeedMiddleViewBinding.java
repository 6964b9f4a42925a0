/*
 * Typed access to the two views of layout_feed_middle_view, topView and bottomView. They are
 * obtained through static inflate methods that all reach ViewDataBinding.inflateInternal and cast
 * the result to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class LayoutFeedMiddleViewBinding extends ViewDataBinding {
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
    /**
     * Both views are plain View references, passed by a subclass top first, then bottom.
     */
    protected LayoutFeedMiddleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View topView, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
    }

    @NonNull
    public static LayoutFeedMiddleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFeedMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return (LayoutFeedMiddleViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_feed_middle_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFeedMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFeedMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to add getRoot() to a view
        // hierarchy.
        return (LayoutFeedMiddleViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_feed_middle_view, null, false, component);
    }

}
