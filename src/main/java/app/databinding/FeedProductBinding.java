/*
 * Declares typed references to the feed product item's root layout, thumbnail view and two product
 * info views, and provides factory methods that inflate that layout and return its binding. All
 * four inflate overloads end in ViewDataBinding.inflateInternal with the same layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. A subclass
 * supplies the actual views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public abstract class FeedProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProductThumView01 thumbView;

  @NonNull
  public final ProductInfoView01 infoView;
  @NonNull
  public final ProductInfoView01 productItemInfo;

  /**
   * Subclasses pass in the views found in the inflated layout. infoView and productItemInfo have
   * the same type, so passing them in swapped order still compiles and silently binds each field
   * to the other view.
   */
  protected FeedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductInfoView01 productItemInfo,
      ConstraintLayout rootLayout, ProductThumView01 thumbView, ProductInfoView01 infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productItemInfo = productItemInfo;
    this.rootLayout = rootLayout;
    this.thumbView = thumbView;
    this.infoView = infoView;
  }

  @NonNull
  public static FeedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and gets no layout parameters from a
    // container; the caller must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedProductBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_feed_product, null, false, component);
  }

  @NonNull
  public static FeedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater build layout parameters for the root even when
    // attachToParent is false; when it is true the root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FeedProductBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_feed_product, parent, attachToParent, component);
  }
}
