/*
 * Declares the view handles of the VOD detail activity layout: contents, title and bottom layouts,
 * an info layout, a thumbnail layout, a video view and an intro image pager. It also holds a
 * protected VodDetailActivity field with an abstract setter. Its four inflate overloads all end in
 * ViewDataBinding.inflateInternal with the activity_vod_detail layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.activity.VodDetailActivity;
import com.velbenor.cjmall.voddetail.view.IntroImagePagerView;
import com.velbenor.cjmall.voddetail.view.VodDetailInfoLayout;
import com.velbenor.common.player.view.CommonVideoView;

abstract public class VodDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentsLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final VodDetailInfoLayout infoLayout;
    @NonNull
    public final LinearLayout thumbnailLayout;
    @NonNull
    public final CommonVideoView videoView;
    @NonNull
    public final IntroImagePagerView introPager;
    /**
     * This class never assigns the field, so it stays null unless a subclass sets it.
     */
    protected VodDetailActivity mActivity;

    /**
     * Stores the views as given, with no lookup or null check, so the caller must supply views
     * already located in the inflated layout.
     */
    protected VodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentsLayout
        , RelativeLayout titleLayout
        , RelativeLayout bottomLayout
        , VodDetailInfoLayout infoLayout
        , LinearLayout thumbnailLayout
        , CommonVideoView videoView
        , IntroImagePagerView introPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsLayout = contentsLayout;
        this.titleLayout = titleLayout;
        this.bottomLayout = bottomLayout;
        this.infoLayout = infoLayout;
        this.thumbnailLayout = thumbnailLayout;
        this.videoView = videoView;
        this.introPager = introPager;
    }

    /**
     * Takes a nullable activity; the body is left to subclasses.
     */
    public abstract void setActivity(@Nullable VodDetailActivity Activity);

    @NonNull
    public static VodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the root's layout params are still built from that
        // parent, but the view is not added to it.
        return ViewDataBinding.<VodDetailBinding>inflateInternal(inflater, AppResources.layout.activity_vod_detail, root, attachToRoot, component);
    }
    @NonNull
    public static VodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so this path also inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is returned detached and its root layout params are not
        // resolved.
        return ViewDataBinding.<VodDetailBinding>inflateInternal(inflater, AppResources.layout.activity_vod_detail, null, false, component);
    }
}
