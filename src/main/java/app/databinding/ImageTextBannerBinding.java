/*
 * Abstract data binding for a banner layout made of an image area, a text view and a button area.
 * Each view is handed to the protected constructor once and kept in a public final field, so
 * callers reach the views without looking them up by id. The inflate overloads all inflate the
 * same layout resource through ViewDataBinding.inflateInternal. The shorter forms only add the
 * default component or drop the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

@SuppressWarnings("all")
public abstract class ImageTextBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout buttonLayout;

  protected ImageTextBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout imageLayout, @NonNull TextView textView,
      @NonNull LinearLayout buttonLayout) {
    // The base binding is initialised first, so the view fields are assigned on an already
    // constructed ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.textView = textView;
    this.buttonLayout = buttonLayout;
  }

  @NonNull
  public static ImageTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form; when attachToRoot is true the inflated layout is added
    // to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageTextBannerBinding>inflateInternal(inflater, AppResources.layout.module_button_image_text_banner_d, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ImageTextBannerBinding>inflateInternal(inflater, AppResources.layout.module_button_image_text_banner_d, null, false, component);
  }
}
