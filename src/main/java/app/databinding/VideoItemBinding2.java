/*
 * Exposes the views of a video module layout: a header held as a nested binding, title and
 * subtitle text, a container, a rounded video layout, a player view and an outer layout. Static
 * inflate overloads create it through ViewDataBinding.inflateInternal with one layout id, and the
 * short ones fill in DataBindingUtil's default component. The class is abstract, so the returned
 * object is a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.common.video.view.PlayerType01View;

public abstract class VideoItemBinding2 extends ViewDataBinding {
  /**
   * This is a nested binding object, not a view, so its views are reached through that binding's
   * fields.
   */
  @NonNull
  public final EasterEggBinding header;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadiusConstraintLayout videoLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final PlayerType01View playerView;
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * layoutRoot comes first in the parameters although it is declared last. Like container it is a
   * ConstraintLayout, so swapping the two would compile and bind the wrong views.
   */
  protected VideoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot,
      EasterEggBinding header, TextView title, ConstraintLayout container,
      RadiusConstraintLayout videoLayout, TextView subtitle, PlayerType01View playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.header = header;
    this.title = title;
    this.container = container;
    this.videoLayout = videoLayout;
    this.subtitle = subtitle;
    this.playerView = playerView;
  }

  @NonNull
  public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, through the component overload with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; with attachToRoot true the layout is also added to
    // it. The overload below uses the same layout id.
    return ViewDataBinding.<VideoItemBinding2>inflateInternal(inflater, AppResources.layout.module_mvod030a_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding2>inflateInternal(inflater, AppResources.layout.module_mvod030a_video, null, false, component);
  }
}
