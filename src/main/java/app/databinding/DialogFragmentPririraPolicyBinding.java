/*
 * Concrete subclasses receive the five views through the protected constructor and implement
 * setDialogFragment, the only setter this class declares for mDialogFragment. The inflate
 * overloads without a component forward to the component-taking ones with DataBindingUtil's
 * default component. Those overloads inflate dialog_fragment_pririra_policy through
 * ViewDataBinding.inflateInternal. No bind overload exists, so instances come only from inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.PririraPolicyDialogFragment;

/**
 * Base binding for dialog_fragment_pririra_policy. It exposes five views and holds the dialog
 * fragment as its variable.
 */
public abstract class DialogFragmentPririraPolicyBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ScrollView scrollView;

  public final Button confirmButton;

  public final ImageView closeImage;

  public final Button cancelButton;

  /**
   * Protected so subclass code can store and read it; nothing in this class assigns it, so it
   * starts null.
   */
  protected PririraPolicyDialogFragment mDialogFragment;

  /**
   * confirmButton and cancelButton are both Button, so swapping those arguments compiles yet binds
   * each field to the other view.
   */
  protected DialogFragmentPririraPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ScrollView scrollView,
      Button confirmButton, ImageView closeImage, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.cancelButton = cancelButton;
  }

  public abstract void setDialogFragment(PririraPolicyDialogFragment dialogFragment);

  @NonNull
  public static DialogFragmentPririraPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPririraPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view when attachToRoot is true; otherwise root only shapes the
    // new view's layout parameters.
    return ViewDataBinding.<DialogFragmentPririraPolicyBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_pririra_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPririraPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPririraPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach inflate the layout detached, with no parent to supply layout
    // parameters.
    return ViewDataBinding.<DialogFragmentPririraPolicyBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_pririra_policy, null, false, component);
  }
}
