/*
 * Exposes the views of the type-A alarm popup dialog layout and the TypeAAlarmViewAdapter the
 * layout binds against. A concrete subclass implements setAdapter to store the adapter in mAdapter
 * and schedule a rebind. Instances come from the static inflate overloads. Those without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones, which
 * inflate dialog_fragment_type_a_alarm_popup through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter;

public abstract class TypeAAlarmPopupBinding extends ViewDataBinding {
  public final Button positiveButton;

  public final Button negativeButton;

  public final ImageView image;

  public final TextView title;

  public final ConstraintLayout layout;

  public final LinearLayout optionOneLayout;

  public final LinearLayout optionTwoLayout;

  public final LinearLayout optionThreeLayout;

  public final LinearLayout optionFourLayout;

  public final LinearLayout optionFiveLayout;

  public final CheckBox checkBox;

  public final TextView description;

  public final LinearLayout footerLayout;

  public final ImageView icon;

  public final ImageView arrowIcon;

  public final FrameLayout frame;

  public final TextView subtitle;

  public final CheckBox checkBoxTwo;

  public final TextView caption;

  public final TextView note;

  public final TextView badge;

  public final TextView price;

  public final LinearLayout footerContainer;

  public final TextView extraText;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Null until a subclass's setAdapter stores it. This class offers no getter, so only the binding
   * hierarchy reads it.
   */
  protected TypeAAlarmViewAdapter mAdapter;

  protected TypeAAlarmPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, ImageView image, TextView title,
      ConstraintLayout layout, LinearLayout optionOneLayout, LinearLayout optionTwoLayout,
      LinearLayout optionThreeLayout, LinearLayout optionFourLayout, LinearLayout optionFiveLayout,
      CheckBox checkBox, TextView description, LinearLayout footerLayout, ImageView icon,
      ImageView arrowIcon, FrameLayout frame, TextView subtitle, CheckBox checkBoxTwo,
      TextView caption, TextView note, TextView badge, TextView price, LinearLayout footerContainer,
      TextView extraText, View topDivider, View bottomDivider) {
    // Fields are assigned in the same order as the parameters. A subclass must pass its twenty-six
    // views in exactly this sequence or fields will hold the wrong widgets.
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.image = image;
    this.title = title;
    this.layout = layout;
    this.optionOneLayout = optionOneLayout;
    this.optionTwoLayout = optionTwoLayout;
    this.optionThreeLayout = optionThreeLayout;
    this.optionFourLayout = optionFourLayout;
    this.optionFiveLayout = optionFiveLayout;
    this.checkBox = checkBox;
    this.description = description;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.arrowIcon = arrowIcon;
    this.frame = frame;
    this.subtitle = subtitle;
    this.checkBoxTwo = checkBoxTwo;
    this.caption = caption;
    this.note = note;
    this.badge = badge;
    this.price = price;
    this.footerContainer = footerContainer;
    this.extraText = extraText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Implemented by the concrete binding. It is the only outside path for setting mAdapter.
   */
  public abstract void setAdapter(TypeAAlarmViewAdapter adapter);

  @NonNull
  public static TypeAAlarmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point when inflating the popup into a dialog's container, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypeAAlarmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the popup layout. With attachToRoot true it is added to root right away.
    return ViewDataBinding.<TypeAAlarmPopupBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_type_a_alarm_popup, root, attachToRoot, component);
  }

  @NonNull
  public static TypeAAlarmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypeAAlarmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view is returned detached and no parent
    // layout parameters are applied.
    return ViewDataBinding.<TypeAAlarmPopupBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_type_a_alarm_popup, null, false, component);
  }
}
