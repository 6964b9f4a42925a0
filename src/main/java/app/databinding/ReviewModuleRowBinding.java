/*
 * Exposes the image view and its FrameLayout from a review module row layout, and offers static
 * inflate methods for it. The overloads without a component use DataBindingUtil's default
 * component, and every path ends in inflateInternal with the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ReviewModuleRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final FrameLayout imageFrame;

  /**
   * A concrete subclass passes both views in after they are located. The base class is set up
   * before the fields are stored.
   */
  protected ReviewModuleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView reviewImage, FrameLayout imageFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewImage = reviewImage;
    this.imageFrame = imageFrame;
  }

  @NonNull
  public static ReviewModuleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewModuleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads name this layout resource, so keep them in step.
    return ViewDataBinding.<ReviewModuleRowBinding>inflateInternal(inflater, AppResources.layout.view_review_module_a_row, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewModuleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewModuleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return ViewDataBinding.<ReviewModuleRowBinding>inflateInternal(inflater, AppResources.layout.view_review_module_a_row, null, false, component);
  }
}
