/*
 * Declares typed references to the permission policy dialog's root layout, agree button and close
 * image, plus a dialog fragment variable whose setter a subclass implements. Callers obtain an
 * instance through the inflate overloads, which all inflate the same layout through
 * ViewDataBinding.inflateInternal. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.PermissionPolicyDialogFragment;

public abstract class PermissionPolicyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * Protected so that the subclass implementing setDialogFragment can store the fragment here.
   */
  protected PermissionPolicyDialogFragment mDialogFragment;

  protected PermissionPolicyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Button agreeButton, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.agreeButton = agreeButton;
    this.closeImage = closeImage;
  }

  /**
   * Accepts null. Implementations are expected to store the value in mDialogFragment and request a
   * rebind.
   */
  public abstract void setDialogFragment(@Nullable PermissionPolicyDialogFragment dialogFragment);

  @NonNull
  public static PermissionPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it, for
    // example as the dialog's content.
    return (PermissionPolicyDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_fragment_permission_policy, null, false, component);
  }

  @NonNull
  public static PermissionPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets layout parameters from that container; attachToParent decides
    // whether it is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (PermissionPolicyDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_fragment_permission_policy, parent, attachToParent, component);
  }
}
