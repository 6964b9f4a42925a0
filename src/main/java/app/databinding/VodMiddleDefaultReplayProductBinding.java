/*
 * Binds the view_vod_middle_default_replay_product layout, exposing a play button, a replay button
 * and a LinearLayout named replayProduct. It also holds one variable, a
 * VodMiddleDefaultReplayProductView. The variable's setter is abstract, so a concrete subclass
 * handles storing and applying it. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout, using the default binding component when none is passed.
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
import com.velbenor.common.player.view.middle.VodMiddleDefaultReplayProductView;

public abstract class VodMiddleDefaultReplayProductBinding extends ViewDataBinding {
  public final ImageButton playButton;

  public final ImageButton replayButton;

  public final LinearLayout replayProduct;

  /**
   * Protected and without a getter; only the abstract setter's implementation and code in this
   * package touch it.
   */
  protected VodMiddleDefaultReplayProductView mReplayProductView;

  /**
   * playButton and replayButton share a type; a subclass that swapped them would compile but wire
   * each button to the other field.
   */
  protected VodMiddleDefaultReplayProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton playButton, ImageButton replayButton,
      LinearLayout replayProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.replayButton = replayButton;
    this.replayProduct = replayProduct;
  }

  /**
   * Abstract, so whether the view reaches mReplayProductView depends on the concrete subclass.
   */
  public abstract void setReplayProductView(
      VodMiddleDefaultReplayProductView replayProductView);

  @NonNull
  public static VodMiddleDefaultReplayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodMiddleDefaultReplayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<VodMiddleDefaultReplayProductBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_default_replay_product, root, attachToRoot, component);
  }

  @NonNull
  public static VodMiddleDefaultReplayProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodMiddleDefaultReplayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached until the caller adds it.
    return ViewDataBinding.<VodMiddleDefaultReplayProductBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_default_replay_product, null, false, component);
  }
}
