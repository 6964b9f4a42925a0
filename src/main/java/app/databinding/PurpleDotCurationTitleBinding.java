/*
 * Abstract data-binding holder for the purple_dot_component_curation_title layout. It exposes a
 * title text, a fit-to-one-line title, a tooltip view and a subtitle. The static inflate overloads
 * all funnel into ViewDataBinding.inflateInternal with that layout, and the overloads without a
 * component argument use DataBindingUtil's default component.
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
import com.velbenor.cjmall.common.textview.FitSingleLineTextView;
import com.velbenor.cjmall.common.view.info.CommonToolTipView;

public abstract class PurpleDotCurationTitleBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FitSingleLineTextView singleLineTitle;

  @NonNull
  public final CommonToolTipView toolTip;
  @NonNull
  public final TextView subTitle;

  /**
   * The order is subTitle, then titleText, then singleLineTitle and toolTip, which differs from
   * the field order. subTitle and titleText are both TextView, so a swapped argument compiles
   * without error but binds the wrong view.
   */
  protected PurpleDotCurationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitle,
      TextView titleText, FitSingleLineTextView singleLineTitle, CommonToolTipView toolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.titleText = titleText;
    this.singleLineTitle = singleLineTitle;
    this.toolTip = toolTip;
  }

  @NonNull
  public static PurpleDotCurationTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotCurationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<PurpleDotCurationTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_curation_title, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotCurationTitleBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotCurationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent-derived layout parameters, and the caller must attach the root
    // view itself.
    return ViewDataBinding.<PurpleDotCurationTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_curation_title, null, false, component);
  }
}
