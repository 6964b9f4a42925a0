/*
 * Gives typed access to the views of the dialog_mrnk03a_option_view layout: title and count texts,
 * a LinearLayout for the option list, and confirm and cancel controls. The buttons are typed as
 * plain View, so callers can set click listeners but must cast for anything widget-specific. No
 * data variables are declared. The inflate overloads supply the default binding component, and a
 * null parent, where the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class OptionViewBinding extends ViewDataBinding {
  public final TextView countText;

  public final ConstraintLayout root;

  public final LinearLayout optionList;

  public final TextView titleText;
  public final View btnCancel;
  public final View btnConfirm;

  /**
   * btnConfirm comes before btnCancel here, the reverse of the field order. A subclass that
   * swapped these two same-typed arguments would wire each button to the other's field without a
   * compile error.
   */
  protected OptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnConfirm,
      View btnCancel,
      TextView countText, TextView titleText, ConstraintLayout root, LinearLayout optionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.countText = countText;
    this.titleText = titleText;
    this.root = root;
    this.optionList = optionList;
  }

  @NonNull
  public static OptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root when root is non-null; false uses root only
    // for layout parameters.
    return ViewDataBinding.<OptionViewBinding>inflateInternal(inflater, AppResources.layout.dialog_mrnk03a_option_view, root, attachToRoot, component);
  }

  @NonNull
  public static OptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the root view itself, for example as dialog
    // content.
    return ViewDataBinding.<OptionViewBinding>inflateInternal(inflater, AppResources.layout.dialog_mrnk03a_option_view, null, false, component);
  }
}
