/*
 * Base binding for a video detail player's control overlay. It exposes the back, fullscreen and
 * play buttons and their control layout as final fields. Two bindable variables, a play view and
 * an event model, are set through abstract setters that the concrete subclass implements, and
 * neither has a getter here. Inflation uses ViewDataBinding.inflateInternal with the player layout
 * resource, and the short overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.view.middle.VodMiddleDetailPlayView;

public abstract class VodMiddleDetailPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ImageButton playButton;

  /**
   * Written through the subclass's setPlayView. This class only declares it.
   */
  @Bindable
  protected VodMiddleDetailPlayView mPlayView;

  /**
   * Written through the subclass's setEventModel. It is independent of mPlayView, and each can be
   * null.
   */
  @Bindable
  protected VideoPlayerEventModel mEventModel;

  /**
   * The four views are stored once and are final, so listeners attached to them stay on the same
   * instances.
   */
  protected VodMiddleDetailPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton fullscreenButton, LinearLayout controlLayout,
      ImageButton playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fullscreenButton = fullscreenButton;
    this.controlLayout = controlLayout;
    this.playButton = playButton;
  }

  /**
   * Abstract, so any dirty-flag handling and rebind for a new play view happens in the concrete
   * subclass.
   */
  public abstract void setPlayView(@Nullable VodMiddleDetailPlayView playView);

  /**
   * Abstract like setPlayView. The subclass decides what a null event model does to the bound
   * views.
   */
  public abstract void setEventModel(@Nullable VideoPlayerEventModel eventModel);

  @NonNull
  public static VodMiddleDetailPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleDetailPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is added under it.
    return ViewDataBinding.<VodMiddleDetailPlayBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_detail_play, root, attachToRoot, component);
  }

  @NonNull
  public static VodMiddleDetailPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleDetailPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root.
    return ViewDataBinding.<VodMiddleDetailPlayBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_detail_play, null, false, component);
  }
}
