package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PurpleDotYoutubePlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.common.video.youtube.YouTubePlayerView youtubePlayer;

    @NonNull
    public final app.databinding.PlayerDotControllerBinding controlBar;

    @NonNull
    public final android.view.View bottomOverlay;

    @NonNull
    public final android.view.View topOverlay;

    /** The same included binding as controlBar, under the name the layout's Impl reads. */
    @NonNull
    public final app.databinding.PlayerDotControllerBinding playerControls;

    protected PurpleDotYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.PlayerDotControllerBinding controlBar,
            android.view.View eventCatcher,
            android.view.View bottomOverlay,
            android.view.View topOverlay,
            com.velbenor.common.video.youtube.YouTubePlayerView youtubePlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubePlayer = youtubePlayer;
        this.controlBar = controlBar;
        this.bottomOverlay = bottomOverlay;
        this.topOverlay = topOverlay;
        this.playerControls = controlBar;
    }

    @NonNull
    public static PurpleDotYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_youtube_player, root, attachToRoot);
    }

    @NonNull
    public static PurpleDotYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_youtube_player, null, false);
    }

    public static PurpleDotYoutubePlayerBinding bind(@NonNull View view) {
        return (PurpleDotYoutubePlayerBinding) bind(null, view, R.layout.view_purple_dot_youtube_player);
    }
}
