/*
 * Binding holder for a chatting product row layout: a LinearLayout root plus title and price text
 * views, and a row view variable. setRowView is abstract, so the concrete binding decides how the
 * row view reaches the views. The static inflate overloads supply DataBindingUtil's default
 * component when none is given and let ViewDataBinding.inflateInternal create the binding for the
 * layout resource.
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
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview.MLCChattingPdRowView;

public abstract class MlcChattingPdViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * Backing field for the row view variable, null until a subclass sets it.
   */
  protected MLCChattingPdRowView mRowView;

  /**
   * Subclasses pass the root layout first, then title, then price, and the two TextView arguments
   * must not be swapped; the local field count goes unchanged to ViewDataBinding.
   */
  protected MlcChattingPdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  public abstract void setRowView(@Nullable MLCChattingPdRowView mlcChattingPdRowView);

  @NonNull
  public static MlcChattingPdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcChattingPdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // With a null parent and attachToRoot false the result is detached and has no parent layout
    // params.
    return ViewDataBinding.<MlcChattingPdViewBinding>inflateInternal(inflater, AppResources.layout.view_mlc_chatting_pd_view, null, false, unused);
  }

  @NonNull
  public static MlcChattingPdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcChattingPdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    return ViewDataBinding.<MlcChattingPdViewBinding>inflateInternal(inflater, AppResources.layout.view_mlc_chatting_pd_view, root, attachToRoot, unused);
  }
}
