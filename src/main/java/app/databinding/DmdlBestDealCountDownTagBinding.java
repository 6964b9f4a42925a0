/*
 * Abstract data-binding class for a countdown tag made of a title, a countdown TextView and an
 * icon. Every inflate overload ends in ViewDataBinding.inflateInternal for the same layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent, and overloads without a
 * parent inflate detached. Nothing here changes the countdown text; the field only gives callers
 * access to the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class DmdlBestDealCountDownTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final ImageView tagIcon;

  /**
   * The views are assigned in parameter order (title, countdown, icon); the other three arguments
   * belong to ViewDataBinding.
   */
  protected DmdlBestDealCountDownTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView countDownText, ImageView tagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countDownText = countDownText;
    this.tagIcon = tagIcon;
  }

  @NonNull
  public static DmdlBestDealCountDownTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmdlBestDealCountDownTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the tag view is returned unattached.
    return ViewDataBinding.<DmdlBestDealCountDownTagBinding>inflateInternal(inflater, AppResources.layout.view_dmdl_best_deal_count_down_tag, null, false, component);
  }

  @NonNull
  public static DmdlBestDealCountDownTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmdlBestDealCountDownTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, whether the caller chose it or the three-argument
    // overload supplied the default.
    return ViewDataBinding.<DmdlBestDealCountDownTagBinding>inflateInternal(inflater, AppResources.layout.view_dmdl_best_deal_count_down_tag, root, attachToRoot, component);
  }
}
