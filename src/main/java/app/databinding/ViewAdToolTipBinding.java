/*
 * Declares the abstract holder for the view_ad_tool_tip layout, keeping a tooltip view and a title
 * text view that the protected constructor sets once. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id; the ones without a component argument pass
 * DataBindingUtil's default component, and the single-argument form inflates detached with no
 * parent.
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
import com.velbenor.cjmall.common.view.info.CommonToolTipView;

public abstract class ViewAdToolTipBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolTipView tooltipView;

  @NonNull
  public final TextView titleText;

  /**
   * The tooltip view precedes the title text in the argument list, so a subclass must pass them in
   * that order.
   */
  protected ViewAdToolTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolTipView tooltipView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltipView = tooltipView;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewAdToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdToolTipBinding>inflateInternal(inflater, AppResources.layout.view_ad_tool_tip, null, false, component);
  }

  /**
   * root supplies layout params; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ViewAdToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdToolTipBinding>inflateInternal(inflater, AppResources.layout.view_ad_tool_tip, root, attachToRoot, component);
  }
}
