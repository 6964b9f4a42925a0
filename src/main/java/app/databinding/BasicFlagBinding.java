/*
 * Declares the typed view references for the basic flag layout and the static factories that
 * inflate it, leaving the setter for the component variable to a concrete subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the view_basic_flag layout, and the
 * overloads without a component argument pass DataBindingUtil's default component. The views are
 * fixed once by the constructor, so mFlagComponent is the only mutable state, and getFlagComponent
 * reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.info.CommonToolTipView;
import com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.component.BasicFlagItemComponent;

public abstract class BasicFlagBinding extends ViewDataBinding {
  public final LinearLayout flagContainer;

  public final View flagDivider;

  public final ImageView flagIcon;

  public final TextView flagText;

  public final CommonToolTipView toolTip;

  /**
   * Protected so that the subclass's setFlagComponent can store the value; it stays null until
   * something assigns it.
   */
  protected BasicFlagItemComponent mFlagComponent;

  protected BasicFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagIcon, LinearLayout flagContainer, CommonToolTipView toolTip, TextView flagText,
      View flagDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagIcon = flagIcon;
    this.flagContainer = flagContainer;
    this.toolTip = toolTip;
    this.flagText = flagText;
    this.flagDivider = flagDivider;
  }

  public abstract void setFlagComponent(@Nullable BasicFlagItemComponent flagComponent);
  @Nullable
  public BasicFlagItemComponent getFlagComponent() {
      return mFlagComponent;
  }

  @NonNull
  public static BasicFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the inflated view is not added to it.
    return ViewDataBinding.<BasicFlagBinding>inflateInternal(inflater, AppResources.layout.view_basic_flag, root, attachToRoot, component);
  }

  @NonNull
  public static BasicFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<BasicFlagBinding>inflateInternal(inflater, AppResources.layout.view_basic_flag, null, false, component);
  }
}
