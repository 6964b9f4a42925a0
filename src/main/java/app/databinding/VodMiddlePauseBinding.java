/*
 * Abstract binding for the default VOD middle pause layout that exposes its play button and
 * controls layout, and keeps the pause view variable in mPauseView for the subclass to use. The
 * static inflate overloads fetch DataBindingUtil's default component when none is given, then call
 * inflateInternal with view_vod_middle_default_pause. The runtime supplies the concrete subclass
 * that implements setPauseView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleDefaultPauseView;

public abstract class VodMiddlePauseBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final LinearLayout controlsLayout;
    /**
     * Protected so that the subclass's setPauseView can store the variable and its binding pass
     * can read it.
     */
    protected VodMiddleDefaultPauseView mPauseView;

    protected VodMiddlePauseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton playButton, LinearLayout controlsLayout
    ) {
        // The views are assigned once and declared non-null. They come from the subclass in the
        // order playButton, then controlsLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.controlsLayout = controlsLayout;
    }

    @NonNull
    public static VodMiddlePauseBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged. With attachToRoot true and a non-null
        // root, the view is added to root.
        return VodMiddlePauseBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VodMiddlePauseBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The component may be null, and it is forwarded to the runtime together with the layout
        // id.
        return ViewDataBinding.<VodMiddlePauseBinding>inflateInternal(
                inflater, AppResources.layout.view_vod_middle_default_pause, root, attachToRoot, component);
    }
    @NonNull
    public static VodMiddlePauseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which is equivalent to calling with a null root and
        // attachToRoot false.
        return VodMiddlePauseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VodMiddlePauseBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the root element are ignored and the view is
        // returned unattached.
        return ViewDataBinding.<VodMiddlePauseBinding>inflateInternal(
                inflater, AppResources.layout.view_vod_middle_default_pause, null, false, component);
    }
    /**
     * The subclass supplies the implementation. A null argument is allowed by the annotation.
     */
    public abstract void setPauseView(@Nullable VodMiddleDefaultPauseView pauseView);
}
