/*
 * Holds the four divider views and four text views of the view_expected_saving_information layout,
 * and creates the binding by inflating that layout. The constructor stores what the concrete
 * subclass passes. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id. It supplies DataBindingUtil's default component when none is given, and inflates detached
 * without attaching when no parent is given.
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

public abstract class ViewExpectedSavingInformationBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView savingText;

  @NonNull
  public final TextView totalText;

  /**
   * Eight views arrive by position: the dividers top, bottom, left, right, then labelText,
   * valueText, savingText, totalText. Neighbours share a type, so a wrong order compiles and only
   * shows up as views wired to the wrong fields.
   */
  protected ViewExpectedSavingInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, View dividerBottom, View dividerLeft, View dividerRight,
      TextView labelText, TextView valueText, TextView savingText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.labelText = labelText;
    this.valueText = valueText;
    this.savingText = savingText;
    this.totalText = totalText;
  }

  @NonNull
  public static ViewExpectedSavingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the given parent and flag unchanged; only the component is filled in, and it is
    // null unless a default was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewExpectedSavingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false; the view is
    // added to root only when the flag is true.
    return ViewDataBinding.<ViewExpectedSavingInformationBinding>inflateInternal(inflater, AppResources.layout.view_expected_saving_information, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpectedSavingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewExpectedSavingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout parameters
    // until the caller attaches the view.
    return ViewDataBinding.<ViewExpectedSavingInformationBinding>inflateInternal(inflater, AppResources.layout.view_expected_saving_information, null, false, component);
  }
}
