/*
 * Abstract binding for a related-product row, holding a CommonItemImage and a
 * CommonItemInfoType05, and no variables. Its four static inflate overloads all reach
 * inflateInternal with tv_rep_rel_product_row_view and cast the result. The short forms add
 * DataBindingUtil's default component, and the two-argument form also passes a null parent with
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType05;

public abstract class TvRepRelProductRowBinding extends ViewDataBinding {

  public final CommonItemImage itemImage;

  public final CommonItemInfoType05 itemInfo;

  /**
   * Stores the two views in final fields; both are custom view classes, so their content is set
   * through their own APIs, not through this binding.
   */
  protected TvRepRelProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemImage itemImage, CommonItemInfoType05 itemInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
  }

  @NonNull
  public static TvRepRelProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvRepRelProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the row to root; the cast fails with
    // ClassCastException if the layout yields another binding type.
    return (TvRepRelProductRowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.tv_rep_rel_product_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static TvRepRelProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvRepRelProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached row; the caller adds it to a container.
    return (TvRepRelProductRowBinding)ViewDataBinding.<TvRepRelProductRowBinding>inflateInternal(inflater, AppResources.layout.tv_rep_rel_product_row_view, null, false, component);
  }
}
