package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

/**
 * Binding for dialog_fragment_individual_information_use_agree: a title, four sections and a
 * footer.
 */
public abstract class DialogIndividualInfoAgreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final LinearLayout benefitLayout;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout thirdPartyLayout;

  @NonNull
  public final TextView thirdPartyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout useLayout;

  @NonNull
  public final TextView useText;

  /**
   * The parameter order differs from the field order, and many parameters share a type. The four
   * LinearLayouts and six TextViews compile in any order, so swapping two of them wires the wrong
   * views with no error.
   */
  protected DialogIndividualInfoAgreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout agreeLayout, LinearLayout useLayout,
      LinearLayout thirdPartyLayout, LinearLayout benefitLayout, TextView agreeText,
      TextView useText, TextView thirdPartyText, TextView benefitText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeLayout = agreeLayout;
    this.agreeText = agreeText;
    this.benefitLayout = benefitLayout;
    this.benefitText = benefitText;
    this.footerText = footerText;
    this.thirdPartyLayout = thirdPartyLayout;
    this.thirdPartyText = thirdPartyText;
    this.titleText = titleText;
    this.useLayout = useLayout;
    this.useText = useText;
  }

  @NonNull
  public static DialogIndividualInfoAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are ignored. Use the ViewGroup
    // overload to keep them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIndividualInfoAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned without being added to any
    // view.
    return ViewDataBinding.<DialogIndividualInfoAgreeBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_individual_information_use_agree, null, false, component);
  }

  @NonNull
  public static DialogIndividualInfoAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIndividualInfoAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<DialogIndividualInfoAgreeBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_individual_information_use_agree, root, attachToRoot, component);
  }
}
