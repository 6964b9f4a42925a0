/*
 * Gives typed access to the image, the text and the constraint container of the
 * module_button_image_text_banner_f_item layout, and inflates that layout through data binding.
 * The three-argument and one-argument inflate forms fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms, which alone name the layout.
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

public abstract class ButtonImageTextBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView text;

  /**
   * Each view is stored once. Because the fields are final, the references cannot change after
   * construction.
   */
  protected ButtonImageTextBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ConstraintLayout container, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.text = text;
  }

  @NonNull
  public static ButtonImageTextBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonImageTextBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal adds the new root to root; with false, root only
    // lends layout parameters.
    return ViewDataBinding.<ButtonImageTextBannerItemBinding>inflateInternal(inflater, AppResources.layout.module_button_image_text_banner_f_item, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonImageTextBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonImageTextBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the item root receives no parent layout parameters here.
    return ViewDataBinding.<ButtonImageTextBannerItemBinding>inflateInternal(inflater, AppResources.layout.module_button_image_text_banner_f_item, null, false, component);
  }
}
