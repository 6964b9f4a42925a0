/*
 * Holds typed references to the three views of the button_purple_dot_follow layout and offers
 * static inflate overloads that build that layout and return its binding. Each overload without a
 * component argument passes DataBindingUtil's default component to the matching overload that
 * takes one. Every path ends in ViewDataBinding.inflateInternal with the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ButtonPurpleDotFollowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final TextView titleText;

  /**
   * A caller must pass views in this parameter order, with titleText before dotImage, which
   * differs from the field order below.
   */
  protected ButtonPurpleDotFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView titleText, ImageView dotImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.dotImage = dotImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ButtonPurpleDotFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPurpleDotFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller has to add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ButtonPurpleDotFollowBinding>inflateInternal(inflater, AppResources.layout.button_purple_dot_follow, null, false, component);
  }

  @NonNull
  public static ButtonPurpleDotFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPurpleDotFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonPurpleDotFollowBinding>inflateInternal(inflater, AppResources.layout.button_purple_dot_follow, root, attachToRoot, component);
  }
}
