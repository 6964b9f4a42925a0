/*
 * Exposes thirteen views of one card layout as final fields: title, subtitle and description
 * texts, six linear sections, a rounded card root, and value, count and label texts. A subclass
 * constructor hands the component, root and observed-field count to ViewDataBinding and fills the
 * fields. Every inflate overload funnels into inflateInternal with the same layout resource.
 * Overloads without a component read DataBindingUtil.getDefaultComponent at call time, so a
 * default that is set later affects only bindings inflated after it.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class DebugFindModuleLocationBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionFive;

  @NonNull
  public final LinearLayout sectionSix;

  @NonNull
  public final RadiusConstraintLayout cardRoot;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  /**
   * Views are assigned one to one in parameter order. Eight parameters share the TextView or
   * LinearLayout type, so a subclass that passes two of them in swapped order still compiles but
   * fills the wrong fields.
   */
  protected DebugFindModuleLocationBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView descriptionText,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix,
      RadiusConstraintLayout cardRoot, TextView valueText, TextView countText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.cardRoot = cardRoot;
    this.valueText = valueText;
    this.countText = countText;
    this.labelText = labelText;
  }

  @NonNull
  public static DebugFindModuleLocationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only this form takes both a parent and an explicit component. With attachToRoot true the
   * inflated view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static DebugFindModuleLocationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebugFindModuleLocationBinding2>inflateInternal(inflater, AppResources.layout.view_debug_find_module_location, root, attachToRoot, component);
  }

  @NonNull
  public static DebugFindModuleLocationBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false, so no parent
   * layout parameters are applied and the caller attaches the view.
   */
  @NonNull
  @Deprecated
  public static DebugFindModuleLocationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DebugFindModuleLocationBinding2>inflateInternal(inflater, AppResources.layout.view_debug_find_module_location, null, false, component);
  }
}
