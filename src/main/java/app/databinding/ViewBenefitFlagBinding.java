/*
 * Connects the view_benefit_flag layout to a BenefitFlagItemComponent layout variable and exposes
 * its container, benefit text and divider view. Callers inflate it through a static overload and
 * then pass the component to setBenefitFlagComponent. How that value reaches the views is left to
 * the concrete subclass that implements the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.component.BenefitFlagItemComponent;

public abstract class ViewBenefitFlagBinding extends ViewDataBinding {
  /**
   * Protected, with no public getter in this class, so outside code can set the component but
   * cannot read it back from here.
   */
  @Bindable
  protected BenefitFlagItemComponent mBenefitFlagComponent;

  @NonNull
  public final LinearLayout layoutBenefitFlag;

  @NonNull
  public final TextView textBenefit;

  /**
   * Typed only as View, so only generic View calls such as visibility work on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Root and _localFieldCount pass to ViewDataBinding; the three views are stored once.
   */
  protected ViewBenefitFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBenefitFlag, TextView textBenefit, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBenefitFlag = layoutBenefitFlag;
    this.textBenefit = textBenefit;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ViewBenefitFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBenefitFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_benefit_flag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBenefitFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBenefitFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_benefit_flag, null, false, component);
  }

  /**
   * Accepts null per its annotation; the implementing subclass decides how the layout reacts.
   */
  public abstract void setBenefitFlagComponent(
      @Nullable BenefitFlagItemComponent benefitFlagComponent);
}
