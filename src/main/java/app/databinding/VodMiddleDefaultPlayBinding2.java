/*
 * Declares handles for the view_vod_middle_default_play_product layout: a back button, a play
 * button and a LinearLayout, plus the variable mPlayProductView of type
 * VodMiddleDefaultPlayProductView. The three views are set once by the protected constructor, but
 * the variable is not, so it stays null unless something assigns it. setPlayProductView is
 * abstract, so the concrete subclass decides how a value is kept. The static inflate overloads all
 * end in inflateInternal with this layout.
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

import com.velbenor.common.player.view.middle.VodMiddleDefaultPlayProductView;

abstract public class VodMiddleDefaultPlayBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  /**
   * Protected and not final, so the subclass can assign it; it is null until then.
   */
  protected VodMiddleDefaultPlayProductView mPlayProductView;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final ImageButton playButton;

  protected VodMiddleDefaultPlayBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout playLayout, ImageButton playButton) {
    // _localFieldCount sizes the base class's table of observed fields; the views are stored as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.playLayout = playLayout;
    this.playButton = playButton;
  }

  /**
   * The parameter is nullable, so callers may pass null to clear the value.
   */
  public abstract void setPlayProductView(@Nullable VodMiddleDefaultPlayProductView playProductView);

  @NonNull
  public static VodMiddleDefaultPlayBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VodMiddleDefaultPlayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodMiddleDefaultPlayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodMiddleDefaultPlayBinding2>inflateInternal(inflater, com.velbenor.AppResources.layout.view_vod_middle_default_play_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodMiddleDefaultPlayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VodMiddleDefaultPlayBinding2>inflateInternal(inflater, com.velbenor.AppResources.layout.view_vod_middle_default_play_product, null, false, component);
  }
}
