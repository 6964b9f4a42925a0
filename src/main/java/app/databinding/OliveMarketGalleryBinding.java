/*
 * Abstract data-binding holder for the module_olive_market_a_gallery layout. It exposes the root
 * linear layout, a thumbnail, an info container, a title text and an arrow image, and it carries
 * two bound variables, a market model and a gallery view. The static inflate overloads all call
 * ViewDataBinding.inflateInternal with that layout, using DataBindingUtil's default component when
 * none is given. Setting the gallery variable goes through the abstract setGallery, which the
 * concrete binding implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleAGallery;

public abstract class OliveMarketGalleryBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * This is a bound variable that subclass binding code can read. It holds null until a value is
   * assigned.
   */
  protected OliveMarketModel model;

  /**
   * This is a bound variable that subclass binding code can read. It is null until a value is
   * assigned.
   */
  protected OliveMarketModuleAGallery gallery;

  /**
   * Views are passed in the same order as the fields are declared. A subclass must supply them
   * from the inflated tree before any binding runs.
   */
  protected OliveMarketGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView thumbnail, RelativeLayout infoContainer, TextView titleText,
      ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.arrowImage = arrowImage;
  }

  @NonNull
  public static OliveMarketGalleryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OliveMarketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<OliveMarketGalleryBinding>inflateInternal(inflater, AppResources.layout.module_olive_market_a_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static OliveMarketGalleryBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OliveMarketGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back unattached, so the caller is responsible for adding it to a
    // container.
    return ViewDataBinding.<OliveMarketGalleryBinding>inflateInternal(inflater, AppResources.layout.module_olive_market_a_gallery, null, false, component);
  }

  /**
   * The concrete binding provides this. The annotation allows null to be passed.
   */
  public abstract void setGallery(@Nullable OliveMarketModuleAGallery gallery);
}
