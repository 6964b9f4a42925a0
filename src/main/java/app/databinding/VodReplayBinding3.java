/*
 * Holds the four control views of a middle-detail replay layout and two variables, an event model
 * and a replay view, with abstract setters for subclasses to implement. Static inflate overloads
 * build it from view_vod_middle_detail_replay. The two non-deprecated overloads use the default
 * binding component and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal.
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
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.view.middle.VodMiddleDetailReplayView;

public abstract  class VodReplayBinding3 extends ViewDataBinding {
    // variables
    protected VideoPlayerEventModel eventModel;

    protected VodMiddleDetailReplayView replayView;

    // views
    @NonNull
    public final LinearLayout controlLayout;

    @NonNull
    public final ImageButton muteButton;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ImageButton rewindButton;

    /**
     * Parameters come in the order play, rewind, mute, then the control layout. The three
     * ImageButtons share a type, so mixing them up still compiles but puts views in the wrong
     * fields.
     */
    protected VodReplayBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ,@NonNull ImageButton playButton
        ,@NonNull ImageButton rewindButton
        ,@NonNull ImageButton muteButton
        ,@NonNull LinearLayout controlLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.rewindButton = rewindButton;
        this.muteButton = muteButton;
        this.controlLayout = controlLayout;
    }
    public abstract void setEventModel(@Nullable VideoPlayerEventModel eventModel);
    public abstract void setReplayView(@Nullable VodMiddleDetailReplayView replayView);
    @NonNull
    public static VodReplayBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated (LayoutInflater, Object) overload, which inflates with no
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static VodReplayBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VodReplayBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VodReplayBinding3>inflateInternal(inflater, AppResources.layout.view_vod_middle_detail_replay, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VodReplayBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VodReplayBinding3>inflateInternal(inflater, AppResources.layout.view_vod_middle_detail_replay, null, false, component);
    }
}
