/*
 * Declares the binding type for the layout_mlc_broadcast_info layout: nine views held as final
 * fields, one bound variable of type MLCBroadCastInfoView, and inflate factories. The inflate
 * overloads all end in inflateInternal with that layout, using DataBindingUtil's default component
 * unless one is passed. The variable lives in mBroadcastInfoView. Its setter is left to a concrete
 * subclass, and the getter here only reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCBroadCastInfoView;

public abstract class MlcBroadcastInfoBinding extends ViewDataBinding {
  public final Button closeButton;

  public final ImageButton backButton;

  public final CommonErrorView errorView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout infoLayout;

  public final ConstraintLayout bottomLayout;

  public final TextView titleText;

  public final TextView descriptionText;
  public final TextView btnFinishedBottom;

  /**
   * Holds the bound variable. It stays null until a subclass's setBroadcastInfoView stores a
   * value.
   */
  protected MLCBroadCastInfoView mBroadcastInfoView;

  /**
   * Views arrive already found. btnFinishedBottom comes first in the parameter list though it is
   * declared last, so argument order must follow this signature.
   */
  protected MlcBroadcastInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFinishedBottom,
      Button closeButton, ImageButton backButton, CommonErrorView errorView,
      ConstraintLayout contentLayout, ConstraintLayout infoLayout, ConstraintLayout bottomLayout,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishedBottom = btnFinishedBottom;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static MlcBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without one get the same result as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MlcBroadcastInfoBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_broadcast_info, root, attachToRoot, component);
  }

  @NonNull
  public static MlcBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcBroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container and
    // is not attached.
    return ViewDataBinding.<MlcBroadcastInfoBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_broadcast_info, null, false, component);
  }

  /**
   * Abstract here, so storing the value and any rebind it needs are left to the subclass.
   */
  public abstract void setBroadcastInfoView(MLCBroadCastInfoView broadcastInfoView);
  @Nullable
  public MLCBroadCastInfoView getBroadcastInfoView() {
      // Returns null until the setter has stored a view.
      return mBroadcastInfoView;
  }
}
