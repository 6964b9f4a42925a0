/*
 * Abstract data-binding base for the dialog_fragment_inappevent layout, exposing five views from
 * it as final fields and declaring no binding variables. Every static inflate overload funnels
 * into ViewDataBinding.inflateInternal with that layout, either detached or under a given parent.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.velbenor.common.view.RadiusLinearLayout;

public abstract class InAppEventDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final RadiusLinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come in a different order from the field declarations and are assigned by name.
   * Because three of them are TextViews, a swapped position would compile but wire the wrong view.
   */
  protected InAppEventDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, TextView messageText, ImageView iconImage,
      RadiusLinearLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static InAppEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InAppEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent with attachToRoot false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<InAppEventDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_inappevent, null, false, component);
  }

  @NonNull
  public static InAppEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InAppEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InAppEventDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_inappevent, root, attachToRoot, component);
  }
}
