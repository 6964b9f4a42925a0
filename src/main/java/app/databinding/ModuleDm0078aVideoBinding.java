/*
 * Binds the views of the module_dm0078a_video layout to final fields. These are two TextViews, a
 * ConstraintLayout, a RadiusConstraintLayout and a CommonMediaVideoView, plus a nested
 * EasterEggBinding for an included layout. A binding is created in one of two ways. The inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal. The bind overloads wrap
 * a view that was already inflated from the same layout. Each overload without a component
 * argument delegates with DataBindingUtil's default component.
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
import com.velbenor.cjmall.media.common.CommonMediaVideoView;

public abstract class ModuleDm0078aVideoBinding extends ViewDataBinding {
  /**
   * This field holds a binding object rather than a View, so the included layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final EasterEggBinding includedInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadiusConstraintLayout radiusLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CommonMediaVideoView videoView;

  /**
   * title and subtitle are both TextView, so swapping those two arguments still compiles.
   */
  protected ModuleDm0078aVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding includedInfo, TextView title, ConstraintLayout container,
      RadiusConstraintLayout radiusLayout, TextView subtitle, CommonMediaVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedInfo = includedInfo;
    this.title = title;
    this.container = container;
    this.radiusLayout = radiusLayout;
    this.subtitle = subtitle;
    this.videoView = videoView;
  }

  @NonNull
  public static ModuleDm0078aVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleDm0078aVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses this layout id, and bind below checks against the same id.
    return ViewDataBinding.<ModuleDm0078aVideoBinding>inflateInternal(inflater, AppResources.layout.module_dm0078a_video, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleDm0078aVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleDm0078aVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleDm0078aVideoBinding>inflateInternal(inflater, AppResources.layout.module_dm0078a_video, null, false, component);
  }

  /**
   * Use bind when the view tree already exists, for example a row view inflated elsewhere; no new
   * views are created.
   */
  public static ModuleDm0078aVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleDm0078aVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base class's static bind returns a ViewDataBinding, not this
    // type.
    return (ModuleDm0078aVideoBinding)bind(component, view, AppResources.layout.module_dm0078a_video);
  }
}
