/*
 * Holds the views of the view_tv_best_product_module_a_row layout, namely an item info view, a
 * title, an item image and a LinearLayout container. It also holds two bound variables, a row view
 * and an item tuple. Subclasses implement the abstract setters for these variables, and the
 * getters read the protected fields directly. Static inflate overloads build the binding, adding
 * DataBindingUtil's default component when none is given.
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
import com.velbenor.cjmall.module.model.TvBestProductModel;
import com.velbenor.cjmall.module.rowview.TvBestProductModuleARowView;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType02;

public abstract class TvBestProductModuleARowBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemInfoType02 itemInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final LinearLayout container;

  /**
   * getRowView returns this field directly, so it is null until something assigns it.
   */
  protected TvBestProductModuleARowView mRowView;

  protected TvBestProductModel.EtvItemTupleList mItemTuple;

  /**
   * Subclasses pass the four views in this order: item info, title, item image, container.
   */
  protected TvBestProductModuleARowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemInfoType02 itemInfo, TextView title, CommonItemImage itemImage,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfo = itemInfo;
    this.title = title;
    this.itemImage = itemImage;
    this.container = container;
  }

  public abstract void setRowView(@Nullable TvBestProductModuleARowView rowView);
  @Nullable
  public TvBestProductModuleARowView getRowView() {
      return mRowView;
  }

  /**
   * getItemTuple reads mItemTuple directly, so it only reflects this setter if the implementation
   * writes that field.
   */
  public abstract void setItemTuple(@Nullable TvBestProductModel.EtvItemTupleList itemTuple);
  @Nullable
  public TvBestProductModel.EtvItemTupleList getItemTuple() {
      return mItemTuple;
  }

  @NonNull
  public static TvBestProductModuleARowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvBestProductModuleARowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id is bound to this class; attachToRoot true adds the
    // view to root.
    return (TvBestProductModuleARowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_tv_best_product_module_a_row, root, attachToRoot, component);
  }

  @NonNull
  public static TvBestProductModuleARowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvBestProductModuleARowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return (TvBestProductModuleARowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_tv_best_product_module_a_row, null, false, component);
  }
}
