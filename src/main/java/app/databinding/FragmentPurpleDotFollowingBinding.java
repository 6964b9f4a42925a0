/*
 * Typed access to the views of the fragment_purple_dot_following layout: icons, a Lottie
 * animation, several recycler views, an error view, a progress bar, back and home buttons and the
 * constraint layouts that hold them. Instances come from the static inflate methods, which reach
 * ViewDataBinding.inflateInternal with this layout and cast the result. A concrete subclass fills
 * the final fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.purpledot.view.common.PPDErrorView;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class FragmentPurpleDotFollowingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView followingIcon;
    @NonNull
    public final ImageView followingBadge;
    @NonNull
    public final LottieAnimationView purpleDotAnimation;
    @NonNull
    public final CustomRecyclerView followingList;
    @NonNull
    public final ConstraintLayout followingContainer;
    @NonNull
    public final PPDErrorView errorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed only as View, so only View methods are available on it without a cast; errorView is a
     * separate field.
     */
    @NonNull
    public final View error;
    @NonNull
    public final RecyclerView followingSorting;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final View btBack;
    @NonNull
    public final ImageView btHome;
    /**
     * Parameter order differs from field declaration order: loading, followingSorting and error
     * come first, and btBack and btHome come last. A subclass must pass views in exactly this
     * order. Several parameters share a type, so a swapped argument would still compile and bind
     * the wrong view.
     */
    protected FragmentPurpleDotFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ProgressBar loading,
        RecyclerView followingSorting,
        View error,
        ImageView followingIcon, ImageView followingBadge,
        LottieAnimationView purpleDotAnimation,
        CustomRecyclerView followingList,
        ConstraintLayout followingContainer,
        PPDErrorView errorView,
        RecyclerView recyclerView,
        ConstraintLayout contentLayout,
        ConstraintLayout rootLayout, View btBack, ImageView btHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.followingSorting = followingSorting;
        this.error = error;
        this.followingIcon = followingIcon;
        this.followingBadge = followingBadge;
        this.purpleDotAnimation = purpleDotAnimation;
        this.followingList = followingList;
        this.followingContainer = followingContainer;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.btBack = btBack;
        this.btHome = btHome;
    }

    @NonNull
    public static FragmentPurpleDotFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurpleDotFollowingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast relies on inflateInternal returning a binding for
        // fragment_purple_dot_following; when attachToRoot is true the inflated root is added to
        // root.
        return (FragmentPurpleDotFollowingBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_purple_dot_following, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPurpleDotFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPurpleDotFollowingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach: the root view is left detached and no parent layout params
        // are resolved.
        return (FragmentPurpleDotFollowingBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_purple_dot_following, null, false, component);
    }

}
