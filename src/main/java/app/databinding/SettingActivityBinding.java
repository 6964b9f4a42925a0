/*
 * Holds the views of the settings screen (a scroll view, a LinearLayout group, eight
 * RelativeLayout rows, five check boxes, eight texts and two icons) and one variable, a
 * SettingActivity. Callers get an instance from an inflate overload, and every overload ends in
 * inflateInternal with the same layout resource. setSettingActivity is abstract, and the protected
 * mSettingActivity field is where a subclass keeps the reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseNestedScrollView;
import com.velbenor.cjmall.setting.SettingActivity;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxPush;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final RelativeLayout rowFirst;

  @NonNull
  public final BaseNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rowSecond;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final RelativeLayout rowThird;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final RelativeLayout rowFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final RelativeLayout rowFifth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final RelativeLayout rowSixth;

  @NonNull
  public final RelativeLayout rowSeventh;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final CheckBox checkBoxThird;

  @NonNull
  public final CheckBox checkBoxFourth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final CheckBox checkBoxFifth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final RelativeLayout rowEighth;

  @NonNull
  public final TextView textEighth;

  /**
   * Null until a subclass's setSettingActivity assigns it.
   */
  protected SettingActivity mSettingActivity;

  /**
   * Twenty-five views, passed in the same order as the field declarations. The eight
   * RelativeLayout, eight TextView, five CheckBox and two ImageView parameters can each be swapped
   * within their type without a compile error, which would silently put the wrong row or check box
   * in a field.
   */
  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxPush, ImageView iconArrow, RelativeLayout rowFirst,
      BaseNestedScrollView scrollView, RelativeLayout rowSecond, ImageView iconSecond,
      RelativeLayout rowThird, CheckBox checkBoxSecond, TextView textFirst,
      RelativeLayout rowFourth, TextView textSecond, RelativeLayout rowFifth, TextView textThird,
      RelativeLayout rowSixth, RelativeLayout rowSeventh, LinearLayout layoutGroup,
      TextView textFourth, TextView textFifth, CheckBox checkBoxThird, CheckBox checkBoxFourth,
      TextView textSixth, CheckBox checkBoxFifth, TextView textSeventh, RelativeLayout rowEighth,
      TextView textEighth) {
    // _localFieldCount sets how many observable fields the base class makes room for.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxPush = checkBoxPush;
    this.iconArrow = iconArrow;
    this.rowFirst = rowFirst;
    this.scrollView = scrollView;
    this.rowSecond = rowSecond;
    this.iconSecond = iconSecond;
    this.rowThird = rowThird;
    this.checkBoxSecond = checkBoxSecond;
    this.textFirst = textFirst;
    this.rowFourth = rowFourth;
    this.textSecond = textSecond;
    this.rowFifth = rowFifth;
    this.textThird = textThird;
    this.rowSixth = rowSixth;
    this.rowSeventh = rowSeventh;
    this.layoutGroup = layoutGroup;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.checkBoxThird = checkBoxThird;
    this.checkBoxFourth = checkBoxFourth;
    this.textSixth = textSixth;
    this.checkBoxFifth = checkBoxFifth;
    this.textSeventh = textSeventh;
    this.rowEighth = rowEighth;
    this.textEighth = textEighth;
  }

  /**
   * Accepts null; the concrete subclass supplies the body.
   */
  public abstract void setSettingActivity(@Nullable SettingActivity settingActivity);

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component; with attachToRoot false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All four overloads inflate this one layout resource, so a layout change touches only the
    // resource.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, AppResources.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root, for example as an
    // activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null and false: no parent provides layout parameters and nothing is attached.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, AppResources.layout.activity_setting, null, false, bindingComponent);
  }
}
