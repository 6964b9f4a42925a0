/*
 * Abstract data-binding class for the video_player_view layout, holding nineteen view references
 * for a video player. These are a root, containers for the top, bottom, control, loading, ad and
 * surface layers, a texture view, a dim view, two thumbnails, two debug views, and one frame each
 * for buffering, error, idle, pause, play and stop. The concrete subclass built by
 * ViewDataBinding.inflateInternal supplies the views. The public inflate overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads with that layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.CommonTextureView;
import com.velbenor.common.video.view.debug.PlayerDebugView;

public abstract class VideoPlayerViewBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FrameLayout controlContainer;

  @NonNull
  public final PlayerDebugView debugView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final FrameLayout playerRoot;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final CommonTextureView textureView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * The six player* frames, buffering, error, idle, pause, play and stop, are grouped first in the
   * constructor, one frame per name.
   */
  @NonNull
  public final FrameLayout playerBuffering;

  @NonNull
  public final FrameLayout playerError;

  @NonNull
  public final FrameLayout playerIdle;

  @NonNull
  public final FrameLayout playerPause;

  @NonNull
  public final FrameLayout playerPlay;

  @NonNull
  public final FrameLayout playerStop;

  @NonNull
  public final ImageView playerThumbnail;

  /**
   * debugView and videoDebugView are separate references of the same type, as are thumbnail and
   * playerThumbnail. Each points at whichever view the subclass passes into that slot.
   */
  @NonNull
  public final PlayerDebugView videoDebugView;

  /**
   * Nineteen views are passed by position: the eight player* entries come first, then the rest in
   * an order that does not follow field declaration. Thirteen of them are FrameLayouts, so a slip
   * in position compiles yet binds the wrong container.
   */
  protected VideoPlayerViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout playerBuffering, FrameLayout playerError, FrameLayout playerIdle, FrameLayout playerPause,
      FrameLayout playerPlay, FrameLayout playerStop, ImageView playerThumbnail, PlayerDebugView videoDebugView,
      FrameLayout adContainer, FrameLayout bottomContainer, FrameLayout controlContainer,
      FrameLayout loadingContainer, FrameLayout playerRoot, View dimView,
      FrameLayout surfaceContainer, ImageView thumbnail, PlayerDebugView debugView,
      CommonTextureView textureView, FrameLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerBuffering = playerBuffering;
    this.playerError = playerError;
    this.playerIdle = playerIdle;
    this.playerPause = playerPause;
    this.playerPlay = playerPlay;
    this.playerStop = playerStop;
    this.playerThumbnail = playerThumbnail;
    this.videoDebugView = videoDebugView;
    this.adContainer = adContainer;
    this.bottomContainer = bottomContainer;
    this.controlContainer = controlContainer;
    this.debugView = debugView;
    this.dimView = dimView;
    this.loadingContainer = loadingContainer;
    this.playerRoot = playerRoot;
    this.surfaceContainer = surfaceContainer;
    this.textureView = textureView;
    this.thumbnail = thumbnail;
    this.topContainer = topContainer;
  }

  @NonNull
  public static VideoPlayerViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the returned root is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<VideoPlayerViewBinding2>inflateInternal(inflater, AppResources.layout.video_player_view, null, false, component);
  }

  @NonNull
  public static VideoPlayerViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayerViewBinding2>inflateInternal(inflater, AppResources.layout.video_player_view, parent, attachToParent, component);
  }
}
