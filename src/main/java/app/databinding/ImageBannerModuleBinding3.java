/*
 * Holds typed references to the views of the module_image_banner_d layout, three text views and
 * two image views, plus a protected slot for an ImageBannerModuleD. Subclasses implement
 * setModule. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal and cast the result to this type.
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

import com.velbenor.R;
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleD;

public abstract class ImageBannerModuleBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView titleText;

  /**
   * This class has no getter for the slot; only code in a subclass or in the same package can read
   * or write it.
   */
  protected ImageBannerModuleD mModule;

  /**
   * Parameter order (count, first icon, second icon, description, title) differs from field order.
   * iconFirst and iconSecond share a type, as do descText and titleText, so swapping them at the
   * call site compiles but mis-wires the views.
   */
  protected ImageBannerModuleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, ImageView iconFirst, ImageView iconSecond, TextView descText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.descText = descText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.titleText = titleText;
  }

  /**
   * Declared without a body; each concrete subclass decides what storing a module does.
   */
  public abstract void setModule(@Nullable ImageBannerModuleD module);

  @NonNull
  public static ImageBannerModuleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBannerModuleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding instance that the library created
    // for this layout.
    return (ImageBannerModuleBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.module_image_banner_d, root, attachToRoot, component);
  }

  @NonNull
  public static ImageBannerModuleBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBannerModuleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return (ImageBannerModuleBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.module_image_banner_d, null, false, component);
  }
}
