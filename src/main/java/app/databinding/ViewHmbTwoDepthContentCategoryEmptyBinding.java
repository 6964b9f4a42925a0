/*
 * Gives typed access to the single ConstraintLayout of the
 * view_hmb_two_depth_content_category_empty layout and inflates that layout. Each public inflate
 * overload supplies DataBindingUtil's default component and delegates to a deprecated overload,
 * which calls inflateInternal with the layout id. No variables are declared, so the binding only
 * offers access to that view.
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

import com.velbenor.AppResources;

public abstract class ViewHmbTwoDepthContentCategoryEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * Keeps the one view it is given; nothing is bound.
     */
    protected ViewHmbTwoDepthContentCategoryEmptyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    public static ViewHmbTwoDepthContentCategoryEmptyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHmbTwoDepthContentCategoryEmptyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout parameters, and the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ViewHmbTwoDepthContentCategoryEmptyBinding>inflateInternal(inflater, AppResources.layout.view_hmb_two_depth_content_category_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHmbTwoDepthContentCategoryEmptyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must place the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHmbTwoDepthContentCategoryEmptyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false because there is no container to attach to.
        return ViewDataBinding.<ViewHmbTwoDepthContentCategoryEmptyBinding>inflateInternal(inflater, AppResources.layout.view_hmb_two_depth_content_category_empty, null, false, component);
    }
}
