/*
 * Declares typed references for a VR video screen layout. It covers a VR video view, a pinch-zoom
 * layout, thumbnail, title, close and play controls, two VR icons, and top, bottom, control and
 * guide containers. No binding variables are declared. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with the activity layout, and a subclass constructor passes the
 * found views to the protected constructor in its fixed order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.vr.VRVideoView;
import com.velbenor.cjmall.mlc.main.view.PinchZoomDetectEventLayout;

public abstract class VrActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView videoView;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final PinchZoomDetectEventLayout pinchZoomLayout;

    /**
     * Same ImageView type as iconVr; the two are distinguished only by constructor position.
     */
    @NonNull
    public final ImageView vrIcon;

    @NonNull
    public final VRVideoView vrVideoView;

    @NonNull
    public final ConstraintLayout controlLayout;
    @NonNull
    public final ImageView iconVr;
    @NonNull
    public final ImageView playButton;
    /**
     * Supplied first in the constructor although it is declared last.
     */
    @NonNull
    public final ConstraintLayout vrGuideView;

    /**
     * vrGuideView, playButton and iconVr come before videoView, out of declaration order. Five
     * parameters are ImageViews and four are ConstraintLayouts, so a misplaced argument among them
     * compiles but binds the wrong view.
     */
    protected VrActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout vrGuideView
        , ImageView playButton
        , ImageView iconVr, AppCompatImageView videoView, ImageView thumbImage, TextView titleText, ImageView closeImage, ConstraintLayout topLayout, ConstraintLayout bottomLayout, PinchZoomDetectEventLayout pinchZoomLayout, ImageView vrIcon, VRVideoView vrVideoView, ConstraintLayout controlLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vrGuideView = vrGuideView;
        this.playButton = playButton;
        this.iconVr = iconVr;
        this.videoView = videoView;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.closeImage = closeImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.pinchZoomLayout = pinchZoomLayout;
        this.vrIcon = vrIcon;
        this.vrVideoView = vrVideoView;
        this.controlLayout = controlLayout;
    }

    @NonNull
    public static VrActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent: the screen's root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false, so nothing is attached during inflation.
        return ViewDataBinding.<VrActivityBinding>inflateInternal(inflater, AppResources.layout.activity_vr, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaches to parent only when attachToParent is true; the binding is returned either way.
        return ViewDataBinding.<VrActivityBinding>inflateInternal(inflater, AppResources.layout.activity_vr, parent, attachToParent, bindingComponent);
    }
}
