/*
 * Declares the rank and price text views of a ranking row layout, a protected slot for a ranking
 * row view, and static inflate entry points. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the row's layout id. When the caller leaves them out, the
 * overloads supply the default component or a null, detached parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.product.ProductBestModuleARankingRowView;

public abstract class ProductBestARowBinding extends ViewDataBinding {
  public final TextView rankTextView;

  public final TextView priceTextView;

  protected ProductBestModuleARankingRowView mRankingRowView;

  /**
   * The parameters run rank first, then price; subclasses must pass the views in that order.
   */
  protected ProductBestARowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankTextView, TextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTextView = rankTextView;
    this.priceTextView = priceTextView;
  }

  /**
   * Concrete subclasses implement this setter; the protected mRankingRowView field is where they
   * can hold the value.
   */
  public abstract void setRankingRowView(ProductBestModuleARankingRowView rankingRowView);

  @NonNull
  public static ProductBestARowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductBestARowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding built for the layout id; with attachToRoot true, the root is
    // added to the given parent.
    return ViewDataBinding.<ProductBestARowBinding>inflateInternal(inflater, AppResources.layout.view_product_best_a_row, root, attachToRoot, component);
  }

  @NonNull
  public static ProductBestARowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductBestARowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated without layout params from any parent.
    return ViewDataBinding.<ProductBestARowBinding>inflateInternal(inflater, AppResources.layout.view_product_best_a_row, null, false, component);
  }
}
