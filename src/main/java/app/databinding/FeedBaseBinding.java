/*
 * Holds direct references to the views of the fragment_feed_base layout and inflates that layout
 * into a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the one-argument form also passes a null parent with
 * attachToRoot false. The class declares no variables or binding logic of its own; the concrete
 * binding that inflateInternal creates calls the protected constructor, which only stores the
 * views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.common.player.view.CommonVideoView;

public abstract class FeedBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final com.velbenor.cjmall.common.view.promotion.PromotionTimerView timerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayLayout;
    @NonNull
    public final CommonVideoView videoView;

    /**
     * Each view argument is stored in the field of the same name, so the nine views must arrive in
     * this exact parameter order. Seven of them are ConstraintLayout, so swapping two of those
     * still compiles but exposes the wrong view under each name.
     */
    protected FeedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout topLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout bodyLayout, com.velbenor.cjmall.common.view.promotion.PromotionTimerView timerView, androidx.constraintlayout.widget.ConstraintLayout playerLayout, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, androidx.constraintlayout.widget.ConstraintLayout infoLayout, androidx.constraintlayout.widget.ConstraintLayout overlayLayout, CommonVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.timerView = timerView;
        this.playerLayout = playerLayout;
        this.bottomLayout = bottomLayout;
        this.infoLayout = infoLayout;
        this.overlayLayout = overlayLayout;
        this.videoView = videoView;
    }

    @NonNull
    public static FeedBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, so every inflation goes through the same path with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached from any
        // container.
        return ViewDataBinding.<FeedBaseBinding>inflateInternal(inflater, com.velbenor.R.layout.fragment_feed_base, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FeedBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters for the inflated
        // view; with true the view is also added to root.
        return ViewDataBinding.<FeedBaseBinding>inflateInternal(inflater, com.velbenor.R.layout.fragment_feed_base, root, attachToRoot, component);
    }

    @NonNull
    public static FeedBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
