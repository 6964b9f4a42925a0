/*
 * Exposes the title text, subtitle text and PPDPlayerView of the
 * purple_dot_component_simple_content_video layout, and inflates that layout. Each public inflate
 * overload adds DataBindingUtil's default component and delegates to a deprecated overload, which
 * calls inflateInternal with the layout id. The class declares no variables, so no data is bound
 * through it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.purpledot.view.player.PPDPlayerView;

public abstract class PurpleDotComponentSimpleContentVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final PPDPlayerView playerView;

    /**
     * Only keeps the three views; the player is not configured here.
     */
    protected PurpleDotComponentSimpleContentVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText, PPDPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.playerView = playerView;
    }

    @NonNull
    public static PurpleDotComponentSimpleContentVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PurpleDotComponentSimpleContentVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root is used only for the layout parameters of the inflated
        // root.
        return ViewDataBinding.<PurpleDotComponentSimpleContentVideoBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_simple_content_video, root, attachToRoot, component);
    }

    @NonNull
    public static PurpleDotComponentSimpleContentVideoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller decides where the view goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PurpleDotComponentSimpleContentVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with false attach, the only valid pairing when no container exists.
        return ViewDataBinding.<PurpleDotComponentSimpleContentVideoBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_simple_content_video, null, false, component);
    }
}
