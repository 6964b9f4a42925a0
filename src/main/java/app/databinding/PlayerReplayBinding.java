/*
 * Exposes the root LinearLayout and the replay ConstraintLayout of a player replay layout, and
 * offers static inflate methods for it. The inflate overloads without a component use
 * DataBindingUtil's default component, and all of them end in inflateInternal with the same layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class PlayerReplayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout replayContainer;

  /**
   * A concrete subclass calls this with both views already located. The base class is set up
   * before the fields are stored.
   */
  protected PlayerReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ConstraintLayout replayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.replayContainer = replayContainer;
  }

  @NonNull
  public static PlayerReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two component-taking overloads share this layout resource, so change them together.
    return ViewDataBinding.<PlayerReplayBinding>inflateInternal(inflater, AppResources.layout.view_player_replay, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false.
    return ViewDataBinding.<PlayerReplayBinding>inflateInternal(inflater, AppResources.layout.view_player_replay, null, false, component);
  }
}
