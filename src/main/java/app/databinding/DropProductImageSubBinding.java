/*
 * Exposes the views of view_drop_product_image_sub as final fields, set once in the protected
 * constructor, and builds instances through static inflate methods that route to
 * ViewDataBinding.inflateInternal. No binding variables are declared, so callers fill the views
 * directly through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class DropProductImageSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subText;

  /**
   * Arguments arrive in the same order as the fields are declared, and each is stored as given.
   */
  protected DropProductImageSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, FrameLayout imageFrame,
      LinearLayout textLayout, TextView titleText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFrame = imageFrame;
    this.textLayout = textLayout;
    this.titleText = titleText;
    this.subText = subText;
  }

  @NonNull
  public static DropProductImageSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Two-step delegation: this overload supplies the default component and the four-argument
    // overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropProductImageSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed on unchanged together with the layout id; the parent and
    // attach flag follow LayoutInflater.inflate rules.
    return ViewDataBinding.<DropProductImageSubBinding>inflateInternal(inflater, AppResources.layout.view_drop_product_image_sub, root, attachToRoot, component);
  }

  @NonNull
  public static DropProductImageSubBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating without a parent container; the two-argument overload passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropProductImageSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the attached form, so both paths produce the same view tree and
    // differ only in parenting.
    return ViewDataBinding.<DropProductImageSubBinding>inflateInternal(inflater, AppResources.layout.view_drop_product_image_sub, null, false, component);
  }
}
