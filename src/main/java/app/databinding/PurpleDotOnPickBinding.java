/*
 * Exposes the views of the fragment_purple_dot_onpick layout: a CustomRecyclerView, a Lottie
 * animation view, a PPDErrorView and a progress bar, several plain and rounded constraint layouts,
 * images, a title and plain views. It declares no binding variables, so code using it drives these
 * views directly. The inflate overloads fill in the default binding component, then inflate the
 * layout and cast the result to this type.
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

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.purpledot.view.common.PPDErrorView;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class PurpleDotOnPickBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final CustomRecyclerView itemList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final PPDErrorView errorView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RadiusConstraintLayout cardLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final RadiusConstraintLayout actionLayout;
    /**
     * This field is typed only as View, so a caller that needs a specific widget must cast it; it
     * is separate from errorView, which is a PPDErrorView.
     */
    @NonNull
    public final View error;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final ImageView myFollowingNewIc;
    @NonNull
    public final View myFollowing;
    @NonNull
    public final View btBack;

    /**
     * The parameters start with myFollowing, btBack, myFollowingNewIc, loading and error, ahead of
     * imageView, so their order differs from the field declarations. A subclass must match this
     * parameter order, since a View or ImageView argument in the wrong position still compiles and
     * silently fills the wrong field.
     */
    protected PurpleDotOnPickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View myFollowing, View btBack
        , ImageView myFollowingNewIc
        , android.widget.ProgressBar loading
        , View error, ImageView imageView, LottieAnimationView lottieView, CustomRecyclerView itemList, ConstraintLayout contentLayout, PPDErrorView errorView, ConstraintLayout bottomLayout, ConstraintLayout topLayout, ImageView closeImage, RadiusConstraintLayout cardLayout, TextView titleText, ConstraintLayout footerLayout, RadiusConstraintLayout actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here and is final, so its view cannot be swapped
        // after construction.
        this.myFollowingNewIc = myFollowingNewIc;
        this.myFollowing = myFollowing;
        this.btBack = btBack;
        this.loading = loading;
        this.error = error;
        this.imageView = imageView;
        this.lottieView = lottieView;
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.closeImage = closeImage;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
    }

    @NonNull
    public static PurpleDotOnPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PurpleDotOnPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PurpleDotOnPickBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_purple_dot_onpick, root, attachToRoot, component);
    }

    /**
     * Uses no parent, so the root view gets no layout params until something adds it to a
     * container.
     */
    @NonNull
    public static PurpleDotOnPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PurpleDotOnPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PurpleDotOnPickBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_purple_dot_onpick, null, false, component);
    }
}
