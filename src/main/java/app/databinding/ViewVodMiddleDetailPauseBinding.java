/*
 * Declares typed fields for the close, replay and side buttons and the container of the
 * view_vod_middle_detail_pause layout. It also holds slots for a VideoPlayerEventModel and a
 * VodMiddleDetailPauseView that subclasses fill through two abstract bind methods. Static
 * factories inflate the layout through ViewDataBinding.inflateInternal, and the overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.view.middle.VodMiddleDetailPauseView;

public abstract class ViewVodMiddleDetailPauseBinding extends ViewDataBinding {

    /**
     * The buttons and container are passed in already found. Three of the parameters are
     * ImageButton, so their order must match the callers exactly, or each field points at the
     * wrong button.
     */
    protected ViewVodMiddleDetailPauseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton
        , ImageButton replayButton
        , LinearLayout container
        , ImageButton sideButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.replayButton = replayButton;
        this.container = container;
        this.sideButton = sideButton;
    }
    /**
     * Left for subclasses to set in bindEventModel; the constructor never assigns it, so it stays
     * null until that call.
     */
    protected VideoPlayerEventModel mEventModel;
    /**
     * Also null until a subclass's bindPauseView stores a view here.
     */
    protected VodMiddleDetailPauseView mPauseView;
    public final ImageButton closeButton;
    public final ImageButton replayButton;
    public final LinearLayout container;
    public final ImageButton sideButton;
   /**
    * A concrete subclass must implement this; it is the only route for an event model to reach the
    * binding.
    */
   public abstract void bindEventModel(VideoPlayerEventModel eventModel);
   /**
    * Implemented by a subclass, which supplies the pause view the binding works with.
    */
   public abstract void bindPauseView(VodMiddleDetailPauseView pauseView);
    @NonNull
    public static ViewVodMiddleDetailPauseBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload, which inflates without a parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVodMiddleDetailPauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view becomes a child of root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewVodMiddleDetailPauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if view_vod_middle_detail_pause maps to a binding outside this
        // hierarchy.
        return (ViewVodMiddleDetailPauseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.view_vod_middle_detail_pause, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ViewVodMiddleDetailPauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the caller must add the returned root to a
        // container.
        return (ViewVodMiddleDetailPauseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.view_vod_middle_detail_pause, null, false, bindingComponent);
    }
}
