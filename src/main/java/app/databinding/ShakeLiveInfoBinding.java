/*
 * Declares the views of a live-info card, from header and thumbnail images to price, time, count
 * and status text. It also declares two bindable variables, an event model and a
 * ShakeLiveInfoView. The variables live in protected fields that the getters return. The setters
 * are abstract, so a concrete subclass decides how a new value is stored and which views it
 * refreshes. The inflate overloads substitute DataBindingUtil's default component when none is
 * given and call inflateInternal with the live-info layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.shake.component.ShakeLiveInfoView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;

public abstract class ShakeLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView countText;

  /**
   * Stays null unless a subclass assigns it; this class never writes it.
   */
  protected VideoPlayerEventModel mEventModel;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView liveBadgeImage;

  /**
   * Null until a subclass assigns it, for instance in setLiveInfoView.
   */
  protected ShakeLiveInfoView mLiveInfoView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView playIconImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView customerPrice;
  @NonNull
  public final TextView label;
  @NonNull
  public final ConstraintLayout layoutItemPrice;
  @NonNull
  public final TextView singleLabel;

  /**
   * Twenty-one views arrive in an order unlike the field declarations, beginning with singleLabel,
   * layoutItemPrice, label and customerPrice. A subclass must follow this exact order, because
   * many neighbouring parameters share a type and a swap would compile but bind the wrong views.
   */
  protected ShakeLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView singleLabel,
      ConstraintLayout layoutItemPrice,
      TextView label,
      TextView customerPrice,
      CheckBox checkBox, CardView cardView, TextView titleText, ImageView thumbnailImage,
      ImageView liveBadgeImage, ImageView playIconImage, ImageView logoImage,
      TextView descriptionText, ConstraintLayout headerLayout, ConstraintLayout infoLayout,
      ConstraintLayout priceLayout, ConstraintLayout buttonLayout, ConstraintLayout bottomLayout,
      TextView priceText, TextView timeText, TextView countText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleLabel = singleLabel;
    this.layoutItemPrice = layoutItemPrice;
    this.label = label;
    this.customerPrice = customerPrice;
    this.checkBox = checkBox;
    this.cardView = cardView;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.liveBadgeImage = liveBadgeImage;
    this.playIconImage = playIconImage;
    this.logoImage = logoImage;
    this.descriptionText = descriptionText;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.priceLayout = priceLayout;
    this.buttonLayout = buttonLayout;
    this.bottomLayout = bottomLayout;
    this.priceText = priceText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
  }

  /**
   * getEventModel reflects a call here only if the implementation stores the value in mEventModel.
   */
  public abstract void setEventModel(@Nullable VideoPlayerEventModel eventModel);
  @Nullable
  public VideoPlayerEventModel getEventModel() {
      return mEventModel;
  }

  /**
   * Same contract as setEventModel, with mLiveInfoView as the backing field read by
   * getLiveInfoView.
   */
  public abstract void setLiveInfoView(@Nullable ShakeLiveInfoView liveInfoView);
  @Nullable
  public ShakeLiveInfoView getLiveInfoView() {
      return mLiveInfoView;
  }

  @NonNull
  public static ShakeLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShakeLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShakeLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component, which may be null, and attaches to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ShakeLiveInfoBinding>inflateInternal(inflater, AppResources.layout.view_shake_live_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShakeLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShakeLiveInfoBinding>inflateInternal(inflater, AppResources.layout.view_shake_live_info, null, false, component);
  }
}
