/*
 * Declares the binding type for the replay view layout and holds its image and layout container
 * views. Each inflate overload passes the layout id to inflateInternal, which creates the concrete
 * binding for that id. Overloads without a component use DataBindingUtil's default component. The
 * replay view variable is stored in a protected field, and any concrete subclass must implement
 * setReplayView to set it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleDefaultReplayView;

public abstract class VodMiddleDefaultReplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the current replay view variable; it stays null until setReplayView is given a value.
   */
  protected VodMiddleDefaultReplayView replayView;

  protected VodMiddleDefaultReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
  }

  @NonNull
  public static VodMiddleDefaultReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleDefaultReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodMiddleDefaultReplayBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_default_replay, root, attachToRoot, component);
  }

  @NonNull
  public static VodMiddleDefaultReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleDefaultReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and parent layout params are not applied.
    return ViewDataBinding.<VodMiddleDefaultReplayBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_default_replay, null, false, component);
  }

  /**
   * Accepts null; a concrete subclass decides how the value reaches replayView and whether a
   * rebind follows.
   */
  public abstract void setReplayView(@Nullable VodMiddleDefaultReplayView replayView);
}
