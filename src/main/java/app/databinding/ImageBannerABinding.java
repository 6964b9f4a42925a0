/*
 * Abstract data binding for the module_image_banner_a layout. It holds two image views and a title
 * text, plus an ImageBannerModuleA variable set through an abstract setter. There is no getter for
 * that variable and no bind method. Instances come only from the inflate overloads, which route to
 * inflateInternal and supply the default binding component when none is given.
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
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleA;

public abstract class ImageBannerABinding extends ViewDataBinding {
  protected ImageBannerABinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView titleText;

  /**
   * Written only by a subclass implementation of setImageBannerModule. Nothing in this class reads
   * it.
   */
  protected ImageBannerModuleA mImageBannerModule;

  public abstract void setImageBannerModule(@Nullable ImageBannerModuleA imageBannerModule);

  @NonNull
  public static ImageBannerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBannerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches the views to root only when attachToRoot is true, then casts the result to this
    // class.
    return ViewDataBinding.<ImageBannerABinding>inflateInternal(inflater, AppResources.layout.module_image_banner_a, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImageBannerABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBannerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches. The caller places the returned root view itself.
    return ViewDataBinding.<ImageBannerABinding>inflateInternal(inflater, AppResources.layout.module_image_banner_a, null, false, bindingComponent);
  }
}
