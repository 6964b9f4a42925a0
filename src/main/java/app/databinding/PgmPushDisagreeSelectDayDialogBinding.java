/*
 * Abstract data binding for the dialog_fragment_pgm_push_disagree_select_day layout, exposing five
 * views (title, check box, day selection area, content area and close button) and one layout
 * variable, the dialog fragment. A subclass supplies setDialogFragment, and the variable's value
 * is held in the protected mDialogFragment. Each static inflate overload calls inflateInternal,
 * using DataBindingUtil's default component unless a deprecated overload is given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.push.view.PGMPushDisagreeSelectDayDialogFragment;

public abstract class PgmPushDisagreeSelectDayDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final RelativeLayout selectDayLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Holds the fragment variable for the layout; it is protected so subclasses can assign it, and
   * no getter is declared here.
   */
  protected PGMPushDisagreeSelectDayDialogFragment mDialogFragment;

  protected PgmPushDisagreeSelectDayDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, CheckBox agreeCheckBox,
      RelativeLayout selectDayLayout, LinearLayout contentLayout, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.agreeCheckBox = agreeCheckBox;
    this.selectDayLayout = selectDayLayout;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
  }

  /**
   * Abstract, so the subclass decides how the fragment is stored and which bindings it
   * invalidates; the annotation allows null.
   */
  public abstract void setDialogFragment(@Nullable PGMPushDisagreeSelectDayDialogFragment dialogFragment);

  @NonNull
  public static PgmPushDisagreeSelectDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers of this overload never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PgmPushDisagreeSelectDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PgmPushDisagreeSelectDayDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_pgm_push_disagree_select_day, root, attachToRoot, component);
  }

  @NonNull
  public static PgmPushDisagreeSelectDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PgmPushDisagreeSelectDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the dialog's root view is returned unattached.
    return ViewDataBinding.<PgmPushDisagreeSelectDayDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_pgm_push_disagree_select_day, null, false, component);
  }
}
