/*
 * Exposes the message text, the two buttons and the two layouts of dialog_fragment_login_check as
 * typed fields, and holds a LoginCheckDialog field. Instances come from the static inflate
 * overloads through ViewDataBinding.inflateInternal, and the overloads that omit a component fill
 * in DataBindingUtil.getDefaultComponent(). The dialog arrives through the abstract setDialog,
 * which the concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mobilelive.LoginCheckDialog;

public abstract class LoginCheckDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Null until setDialog is called; it is protected so that the implementing subclass can store it
   * and read it.
   */
  protected LoginCheckDialog mDialog;

  /**
   * Parameters are matched by position. confirmButton and cancelButton are both Button, so
   * swapping them compiles but binds each field to the other button.
   */
  protected LoginCheckDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText, Button confirmButton, Button cancelButton,
      RelativeLayout rootLayout, LinearLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.buttonLayout = buttonLayout;
  }

  /**
   * Implemented by the concrete subclass; a null dialog is allowed by the annotation.
   */
  public abstract void setDialog(@Nullable LoginCheckDialog dialog);

  @NonNull
  public static LoginCheckDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoginCheckDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginCheckDialogFragmentBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_login_check, root, attachToRoot, component);
  }

  @NonNull
  public static LoginCheckDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoginCheckDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached, and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<LoginCheckDialogFragmentBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_login_check, null, false, component);
  }
}
