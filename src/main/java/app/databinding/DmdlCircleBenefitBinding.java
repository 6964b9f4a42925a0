/*
 * Base data binding for a layout with a benefit title text and a benefit value text. The concrete
 * binding built by inflateInternal passes both views to the protected constructor, and the four
 * inflate overloads differ only in parent, attach flag and binding component.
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

public abstract class DmdlCircleBenefitBinding extends ViewDataBinding {
  public final TextView benefitTitleText;

  public final TextView benefitValueText;

  /**
   * Stores the two text views as final fields, so a binding always refers to the views inflated
   * with it.
   */
  protected DmdlCircleBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benefitTitleText, TextView benefitValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitTitleText = benefitTitleText;
    this.benefitValueText = benefitValueText;
  }

  @NonNull
  public static DmdlCircleBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never set one need not pass
    // anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmdlCircleBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the view to root, so root must then be non-null.
    return ViewDataBinding.<DmdlCircleBenefitBinding>inflateInternal(inflater, AppResources.layout.view_dmdl_circle_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static DmdlCircleBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DmdlCircleBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no parent layout
    // params.
    return ViewDataBinding.<DmdlCircleBenefitBinding>inflateInternal(inflater, AppResources.layout.view_dmdl_circle_benefit, null, false, component);
  }
}
