/*
 * Holds typed references to the views of the dialog_app_exit_view layout and gives static
 * factories that inflate that layout through the data binding library. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout id. The concrete subclass built there
 * fills the final view fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.info.AdToolTipView;

/**
 * Abstract, so instances come only through inflate. The view fields are final and set once in the
 * constructor, so they stay fixed for the binding's life.
 */
public abstract class AppExitViewBinding extends ViewDataBinding {
  @NonNull
  public final AdToolTipView toolTipView;

  @NonNull
  public final CardView firstCardView;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView buttonText;
  @NonNull
  public final AdToolTipView adTag;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView popupText1;
  @NonNull
  public final TextView popupText2;

  /**
   * The view parameters come in a different order from the field declarations, so callers must
   * match arguments by position against this signature, not against the field list.
   */
  protected AppExitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupText2,
      TextView popupText1,
      ImageView imageView,
      AdToolTipView adTag,
      AdToolTipView toolTipView, CardView firstCardView, CardView secondCardView,
      ConstraintLayout container, ImageView icon, TextView titleText, TextView messageText,
      TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupText2 = popupText2;
    this.popupText1 = popupText1;
    this.imageView = imageView;
    this.adTag = adTag;
    this.toolTipView = toolTipView;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonText = buttonText;
  }

  @NonNull
  public static AppExitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true the inflated root is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppExitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppExitViewBinding>inflateInternal(inflater, AppResources.layout.dialog_app_exit_view, root, attachToRoot, component);
  }

  @NonNull
  public static AppExitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppExitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppExitViewBinding>inflateInternal(inflater, AppResources.layout.dialog_app_exit_view, null, false, component);
  }
}
