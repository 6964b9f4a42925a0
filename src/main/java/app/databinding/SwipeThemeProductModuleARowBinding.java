/*
 * Holds the three views of the view_swipe_theme_product_module_a_row layout: a CommonItemImage and
 * a CommonItemInfoType02 inside a LinearLayout. It also holds two protected variables: a
 * SwipeThemeProductModel content tuple and a SwipeThemeProductModuleARowView. Only the tuple has a
 * setter, and it is abstract, so a concrete subclass decides how the value reaches the views. The
 * inflate overloads fill in the default binding component, and a null parent, where these are
 * missing, then call ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeThemeProductModuleARowView;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType02;

public abstract class SwipeThemeProductModuleARowBinding extends ViewDataBinding {
  public final CommonItemImage itemImage;

  public final CommonItemInfoType02 itemInfo;

  public final LinearLayout itemLayout;

  /**
   * Has no getter here, so it is reachable only from subclasses and code in this package.
   */
  protected SwipeThemeProductModel.ContentsApiTuple mContentsApiTuple;

  /**
   * No setter or getter is declared for this field in this class.
   */
  protected SwipeThemeProductModuleARowView mRowView;

  protected SwipeThemeProductModuleARowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonItemImage itemImage, CommonItemInfoType02 itemInfo,
      LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.itemLayout = itemLayout;
  }

  /**
   * Abstract; the concrete binding decides whether and when the tuple is stored in
   * mContentsApiTuple and applied.
   */
  public abstract void setContentsApiTuple(SwipeThemeProductModel.ContentsApiTuple contentsApiTuple);

  @NonNull
  public static SwipeThemeProductModuleARowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeThemeProductModuleARowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to a non-null root; false uses root only for layout
    // parameters, which is the usual choice when a list adds the row itself.
    return ViewDataBinding.<SwipeThemeProductModuleARowBinding>inflateInternal(inflater, AppResources.layout.view_swipe_theme_product_module_a_row, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeThemeProductModuleARowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeThemeProductModuleARowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached row view.
    return ViewDataBinding.<SwipeThemeProductModuleARowBinding>inflateInternal(inflater, AppResources.layout.view_swipe_theme_product_module_a_row, null, false, component);
  }
}
