/*
 * Binds the night push promotion dialog layout. It keeps final references to four text views and a
 * content LinearLayout, plus a protected slot for the dialog fragment used as a layout variable.
 * The fragment comes in through the abstract setFragment. The static inflate overloads build the
 * binding from dialog_fragment_night_push_promotion and use the default binding component when
 * none is given.
 */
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
import com.velbenor.push.view.PushNightPromotionDialogFragment;

public abstract class DialogFragmentNightPushPromotionBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Protected and not final, unlike the view fields, because the fragment is supplied after
   * construction. It is null until then.
   */
  protected PushNightPromotionDialogFragment mFragment;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  protected DialogFragmentNightPushPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, LinearLayout contentLayout,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.contentLayout = contentLayout;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * Accepts null. Subclasses decide how a newly set fragment reaches the views.
   */
  public abstract void setFragment(@Nullable PushNightPromotionDialogFragment fragment);

  @NonNull
  public static DialogFragmentNightPushPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentNightPushPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false keep the new hierarchy detached from any container.
    return ViewDataBinding.<DialogFragmentNightPushPromotionBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_night_push_promotion, null, false, component);
  }

  @NonNull
  public static DialogFragmentNightPushPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentNightPushPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentNightPushPromotionBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_night_push_promotion, root, attachToRoot, component);
  }
}
