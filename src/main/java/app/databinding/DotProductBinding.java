/*
 * Declares the view references for the scrollable purple-dot product layout and the static
 * factories that inflate it. Every inflate overload ends in inflateInternal with the same layout
 * resource. The deprecated forms take an explicit binding component, while the others pass
 * DataBindingUtil's default component. Concrete subclasses look up the views and supply them to
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class DotProductBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RadiusConstraintLayout container;

  public final ImageView dotImage;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through it.
   */
  public final PurpleDotListingBinding dotBinding;
  public final RecyclerView itemList;
  public final RadiusConstraintLayout promotionBanner;
  public final ImageView promotionImage;

  protected DotProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView promotionImage,
      RadiusConstraintLayout promotionBanner,
      RecyclerView itemList,
      RecyclerView recyclerView, RadiusConstraintLayout container, ImageView dotImage,
      PurpleDotListingBinding dotBinding) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionImage = promotionImage;
    this.promotionBanner = promotionBanner;
    this.itemList = itemList;
    this.recyclerView = recyclerView;
    this.container = container;
    this.dotImage = dotImage;
    this.dotBinding = dotBinding;
  }

  @NonNull
  public static DotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return (DotProductBinding)ViewDataBinding.<DotProductBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_product_scrollable, parent, attachToParent, component);
  }

  @NonNull
  public static DotProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root gets no layout parameters from a parent until it
    // is added somewhere.
    return (DotProductBinding)ViewDataBinding.<DotProductBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_product_scrollable, null, false, component);
  }
}
