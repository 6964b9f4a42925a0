/*
 * Binds the module_olive_market_b_gallery layout to an OliveMarketModuleBGallery value. The view
 * fields are fixed at construction, and setGallery is left abstract. getGallery reads back
 * mGallery, which a subclass fills. The inflate overloads route through
 * ViewDataBinding.inflateInternal with this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleBGallery;

public abstract class ModuleOliveMarketBGalleryBinding extends ViewDataBinding {
  /**
   * Null until assigned; getGallery simply returns whatever value is held here.
   */
  protected OliveMarketModuleBGallery mGallery;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView badge;
  @NonNull
  public final ConstraintLayout container;

  /**
   * container comes first in the parameter list, although it is declared last. Both container and
   * root are ConstraintLayouts, so the argument order alone decides which view each field
   * receives.
   */
  protected ModuleOliveMarketBGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , ConstraintLayout container, ConstraintLayout root, ImageView image, CardView card, TextView title,
      ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.root = root;
    this.image = image;
    this.card = card;
    this.title = title;
    this.badge = badge;
  }

  public abstract void setGallery(@Nullable OliveMarketModuleBGallery gallery);
  @Nullable
  public OliveMarketModuleBGallery getGallery() {
      // Returns the field directly, with no copy and no default, so the result can be null.
      return mGallery;
  }

  @NonNull
  public static ModuleOliveMarketBGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component form, which delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOliveMarketBGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleOliveMarketBGalleryBinding>inflateInternal(inflater, AppResources.layout.module_olive_market_b_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleOliveMarketBGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleOliveMarketBGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ModuleOliveMarketBGalleryBinding>inflateInternal(inflater, AppResources.layout.module_olive_market_b_gallery, null, false, component);
  }
}
