/*
 * Data-binding base class for view_review_popup_row, exposing its FrameLayout container and review
 * ImageView. The inflate overloads all reach ViewDataBinding.inflateInternal for that layout, and
 * those without a component argument supply DataBindingUtil.getDefaultComponent(). The parentless
 * forms inflate with a null root and attach set to false, leaving the caller to place the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ReviewPopupRowBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final ImageView reviewImage;

  /**
   * No binding variables are declared, so these two views are the whole state; both are final and
   * set once here.
   */
  protected ReviewPopupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView reviewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.reviewImage = reviewImage;
  }

  @NonNull
  public static ReviewPopupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReviewPopupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The returned binding's root is the inflated row; when attachToRoot is true, it has also been
    // added to root.
    return ViewDataBinding.<ReviewPopupRowBinding>inflateInternal(inflater, AppResources.layout.view_review_popup_row, root, attachToRoot, component);
  }
  @NonNull
  public static ReviewPopupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ReviewPopupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewPopupRowBinding>inflateInternal(inflater, AppResources.layout.view_review_popup_row, null, false, component);
  }
}
