/*
 * Holds the controls of the player_view_vod_bottom layout: time texts, title, play button, mute
 * checkbox, seek bar and controls container. It is bound to two variables, a VodBottomView and a
 * VideoPlayerEventModel. The subclass keeps each variable in its @Bindable field through the
 * abstract setters and applies them to these views. The static inflate methods create the binding
 * from the layout, adding the default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.view.bottom.VodBottomView;

public abstract class PlayerViewVodBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeCurrentText;

    @NonNull
    public final TextView timeTotalText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final CheckBox muteCheckBox;

    @NonNull
    public final SeekBar progressSeekBar;

    @NonNull
    public final LinearLayout controlsLayout;

    /**
     * Set through setBottomView; the two variables are independent, so either may be null while
     * the other is set.
     */
    @Bindable
    protected VodBottomView mBottomView;

    /**
     * Set through setPlayerEventModel; like mBottomView, it starts null after construction.
     */
    @Bindable
    protected VideoPlayerEventModel mPlayerEventModel;

    /**
     * The views are stored in the same order as the parameters; the constructor binds no
     * variables.
     */
    protected PlayerViewVodBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView timeCurrentText, TextView timeTotalText, View divider, TextView titleText,
            ImageButton playButton, CheckBox muteCheckBox, SeekBar progressSeekBar,
            LinearLayout controlsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeCurrentText = timeCurrentText;
        this.timeTotalText = timeTotalText;
        this.divider = divider;
        this.titleText = titleText;
        this.playButton = playButton;
        this.muteCheckBox = muteCheckBox;
        this.progressSeekBar = progressSeekBar;
        this.controlsLayout = controlsLayout;
    }

    /**
     * Accepts null; a subclass defines how the views react to a missing bottom view.
     */
    public abstract void setBottomView(@Nullable VodBottomView bottomView);

    public abstract void setPlayerEventModel(@Nullable VideoPlayerEventModel playerEventModel);

    @NonNull
    public static PlayerViewVodBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerViewVodBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates player_view_vod_bottom, attaching to root only when attachToRoot is true; root
        // may be null only in that false case.
        return ViewDataBinding.<PlayerViewVodBottomBinding>inflateInternal(inflater, AppResources.layout.player_view_vod_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static PlayerViewVodBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerViewVodBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false together because there is no container to attach to.
        return ViewDataBinding.<PlayerViewVodBottomBinding>inflateInternal(inflater, AppResources.layout.player_view_vod_bottom, null, false, component);
    }
}
