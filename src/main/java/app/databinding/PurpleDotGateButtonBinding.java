/*
 * Declares the binding type for the purple dot gate button layout and exposes a dot view, a gate
 * image and an ellipsizing button text. The inflate overloads all reach inflateInternal with the
 * same layout resource. They fill in the default component when none is given, and inflate
 * unattached when no parent is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.textview.PostFixEllipsizeTextView;

public abstract class PurpleDotGateButtonBinding extends ViewDataBinding {
  @NonNull
  public final PostFixEllipsizeTextView buttonText;

  @NonNull
  public final View dotView;

  @NonNull
  public final ImageView gateImage;

  /**
   * The parameter order is dot, image, text, which differs from the field declaration order;
   * subclasses must follow the parameter order.
   */
  protected PurpleDotGateButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotView, ImageView gateImage, PostFixEllipsizeTextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.gateImage = gateImage;
    this.buttonText = buttonText;
  }

  @NonNull
  public static PurpleDotGateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotGateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PurpleDotGateButtonBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_gate_button, parent, attachToParent, component);
  }

  @NonNull
  public static PurpleDotGateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form with the default component, so no parent is used and nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotGateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<PurpleDotGateButtonBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_gate_button, null, false, component);
  }
}
