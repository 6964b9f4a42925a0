/*
 * Declares the base binding for module_image_banner_b, holding one image view, one text view and a
 * banner module that subclasses receive through setBanner. All the inflate overloads reach
 * inflateInternal with that layout id, either with the caller's component or with the default one.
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
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleB;

public abstract class ImageBannerBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Protected and not assigned here; the abstract setBanner is the declared way to supply it.
   */
  protected ImageBannerModuleB mBannerModule;

  protected ImageBannerBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Abstract, so each concrete binding decides how the banner is stored and when views refresh;
   * null is allowed.
   */
  public abstract void setBanner(@Nullable ImageBannerModuleB banner);

  @NonNull
  public static ImageBannerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBannerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ImageBannerBBinding>inflateInternal(inflater, AppResources.layout.module_image_banner_b, root, attachToRoot, component);
  }

  @NonNull
  public static ImageBannerBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBannerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and without container layout
    // params.
    return ViewDataBinding.<ImageBannerBBinding>inflateInternal(inflater, AppResources.layout.module_image_banner_b, null, false, component);
  }
}
