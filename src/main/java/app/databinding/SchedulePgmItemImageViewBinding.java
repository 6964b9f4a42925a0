/*
 * Declares typed references for a schedule item layout that combines images, a dot view, a live
 * info view, a cover view and two video views, and it declares no binding variables. The inflate
 * overloads lead to ViewDataBinding.inflateInternal with the schedule item layout. A subclass
 * constructor then passes the found views to the protected constructor, which stores each one in a
 * final field.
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
import com.velbenor.cjmall.media.common.CommonMediaVideoView;
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01;
import com.velbenor.cjmall.schedule.view.component.SchedulePgmLiveInfoView;

public abstract class SchedulePgmItemImageViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageViewType01 imageView;

    @NonNull
    public final View dotView;

    @NonNull
    public final SchedulePgmLiveInfoView liveInfoView;

    /**
     * Same type as viewVideo; the two are told apart only by their constructor position.
     */
    @NonNull
    public final CommonMediaVideoView videoView;
    @NonNull
    public final android.widget.ImageView defaultImage;
    /**
     * Same type as imageView, so only the argument position decides which view lands here.
     */
    @NonNull
    public final ImageViewType01 productImage;
    @NonNull
    public final View videoCover;
    /**
     * Second CommonMediaVideoView reference, supplied first in the constructor rather than in
     * declaration order.
     */
    @NonNull
    public final CommonMediaVideoView viewVideo;

    /**
     * Parameter order differs from field order: viewVideo, videoCover, productImage and
     * defaultImage come before rootLayout. Swapping viewVideo with videoView, or productImage with
     * imageView, compiles because the types match, but it binds the wrong view.
     */
    protected SchedulePgmItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonMediaVideoView viewVideo
        , View videoCover
        , ImageViewType01 productImage
        , android.widget.ImageView defaultImage, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageViewType01 imageView, View dotView, SchedulePgmLiveInfoView liveInfoView, CommonMediaVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewVideo = viewVideo;
        this.videoCover = videoCover;
        this.productImage = productImage;
        this.defaultImage = defaultImage;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.dotView = dotView;
        this.liveInfoView = liveInfoView;
        this.videoView = videoView;
    }

    @NonNull
    public static SchedulePgmItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent, so the item is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchedulePgmItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SchedulePgmItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: nothing is attached during inflation.
        return ViewDataBinding.<SchedulePgmItemImageViewBinding>inflateInternal(inflater, AppResources.layout.view_schedule_pgm_item_image_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SchedulePgmItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaches to parent only when attachToParent is true.
        return ViewDataBinding.<SchedulePgmItemImageViewBinding>inflateInternal(inflater, AppResources.layout.view_schedule_pgm_item_image_view, parent, attachToParent, bindingComponent);
    }
}
