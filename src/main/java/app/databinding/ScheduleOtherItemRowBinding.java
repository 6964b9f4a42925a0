/*
 * Abstract data-binding holder for the view_schedule_other_item_row_view layout, referencing two
 * ProductInfoView01 views and a ProductThumView01 thumbnail. A concrete subclass supplies them
 * through the protected constructor. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with that layout id.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public abstract class ScheduleOtherItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ProductInfoView01 productInfo;

  @NonNull
  public final ProductThumView01 productThumb;
  @NonNull
  public final ProductInfoView01 infoView;

  /**
   * infoView comes first in the parameters even though it is declared last. infoView and
   * productInfo share a type, so swapping those arguments compiles but binds the wrong view.
   */
  protected ScheduleOtherItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , ProductInfoView01 infoView, ProductInfoView01 productInfo, ProductThumView01 productThumb) {
    // The base class records the component and root before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
    this.productInfo = productInfo;
    this.productThumb = productThumb;
  }

  @NonNull
  public static ScheduleOtherItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, while root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleOtherItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. A null root gives no parent layout params.
    return ViewDataBinding.<ScheduleOtherItemRowBinding>inflateInternal(inflater, AppResources.layout.view_schedule_other_item_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleOtherItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleOtherItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ScheduleOtherItemRowBinding>inflateInternal(inflater, AppResources.layout.view_schedule_other_item_row_view, null, false, component);
  }
}
