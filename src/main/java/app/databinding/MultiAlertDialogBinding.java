/*
 * Declares the typed views and a dialog variable for the custom multi-alert dialog layout, plus
 * static factories that inflate that layout through the data binding runtime. The two
 * non-deprecated inflate overloads pass the default binding component to their deprecated
 * counterparts, which do the actual inflation and cast the result to this type.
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
import com.velbenor.cjmall.setting.DebugModeDialogFragment;

public abstract class MultiAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView negativeButton;
  @NonNull
  public final TextView viewMessage;
  @NonNull
  public final TextView viewTitle;

  /**
   * Protected so that a concrete subclass can hold the bound dialog; nothing in this class assigns
   * it.
   */
  protected DebugModeDialogFragment mDialog;

  /**
   * Parameter order differs from field order: viewTitle and viewMessage come first, so a subclass
   * super call must follow this order or the views end up in the wrong fields.
   */
  protected MultiAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView viewTitle,
      TextView viewMessage,
      TextView titleText, TextView messageText, TextView positiveButton, TextView negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTitle = viewTitle;
    this.viewMessage = viewMessage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @NonNull
  public static MultiAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The cast relies on the layout
    // producing a binding of this type.
    return (MultiAlertDialogBinding)ViewDataBinding.<MultiAlertDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_custom_multi_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MultiAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultiAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return (MultiAlertDialogBinding)ViewDataBinding.<MultiAlertDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_custom_multi_alert_dialog, null, false, component);
  }
}
