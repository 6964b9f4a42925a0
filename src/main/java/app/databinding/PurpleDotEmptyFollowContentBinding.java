/*
 * Binds the purple_dot_component_empty_follow_content layout. It exposes two TextViews, a
 * RadiusConstraintLayout, an ImageView and a plain View as final fields. Instances come only from
 * the inflate overloads. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the two that call ViewDataBinding.inflateInternal with this layout id.
 * The class has no bind method for wrapping an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class PurpleDotEmptyFollowContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadiusConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  /**
   * Kept as a plain View, so callers can use only View methods on it, such as listeners and
   * visibility, without a cast.
   */
  @NonNull
  public final View moveProfile;

  /**
   * Views are matched to fields by position. titleText and descriptionText are both TextView, so
   * swapping those two arguments compiles but stores each text view in the other's field.
   */
  protected PurpleDotEmptyFollowContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RadiusConstraintLayout contentLayout,
      ImageView iconImage, TextView descriptionText, View moveProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.moveProfile = moveProfile;
  }

  @NonNull
  public static PurpleDotEmptyFollowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the globally registered default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotEmptyFollowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view. attachToRoot true additionally adds
    // the view to root.
    return ViewDataBinding.<PurpleDotEmptyFollowContentBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_empty_follow_content, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotEmptyFollowContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotEmptyFollowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller decides where the returned root view goes.
    return ViewDataBinding.<PurpleDotEmptyFollowContentBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_empty_follow_content, null, false, component);
  }
}
