/*
 * Abstract binding for the MBRD01 broadcast info layout, exposing nine views and two variables.
 * The views are a CheckBox, a LinearLayout, two ImageViews, two ConstraintLayouts, a FrameLayout,
 * a TextView and a ProductKBFView. The variables are a VideoPlayerEventModel and an
 * MBRD01BroadcastInfoView. Inflation runs through four static overloads that end in
 * inflateInternal with view_mbrd01_broadcast_info. Both variable setters are abstract, so how
 * eventModel and broadcastInfo reach the views is defined by a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.component.MBRD01BroadcastInfoView;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;

public abstract class MBRD01BroadcastInfoBinding extends ViewDataBinding {

  public final CheckBox checkBox;

  public final LinearLayout container;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ConstraintLayout layoutF;

  public final FrameLayout frameContainer;

  public final ConstraintLayout layoutH;

  public final TextView titleView;

  public final ProductKBFView productView;

  /**
   * No getter is declared for this field or for mBroadcastInfo, so outside code can only set them
   * through the abstract setters.
   */
  protected VideoPlayerEventModel mEventModel;

  protected MBRD01BroadcastInfoView mBroadcastInfo;

  /**
   * Arguments arrive in a fixed order that mixes view types; imageOne/imageTwo and layoutF/layoutH
   * share types, so swapping either pair compiles but binds the wrong view.
   */
  protected MBRD01BroadcastInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout container, ImageView imageOne, ImageView imageTwo,
      ConstraintLayout layoutF, FrameLayout frameContainer, ConstraintLayout layoutH,
      TextView titleView, ProductKBFView productView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutF = layoutF;
    this.frameContainer = frameContainer;
    this.layoutH = layoutH;
    this.titleView = titleView;
    this.productView = productView;
  }

  /**
   * Abstract setter for the event model; this class has no body for it and never reads mEventModel
   * itself.
   */
  public abstract void setEventModel(VideoPlayerEventModel eventModel);

  public abstract void setBroadcastInfo(MBRD01BroadcastInfoView broadcastInfo);

  @NonNull
  public static MBRD01BroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MBRD01BroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts to this binding type; if the layout id yields a different binding, a
    // ClassCastException is thrown.
    return (MBRD01BroadcastInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_mbrd01_broadcast_info, root, attachToRoot, component);
  }

  @NonNull
  public static MBRD01BroadcastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MBRD01BroadcastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view has no parent until the caller
    // adds it.
    return (MBRD01BroadcastInfoBinding)ViewDataBinding.<MBRD01BroadcastInfoBinding>inflateInternal(inflater, AppResources.layout.view_mbrd01_broadcast_info, null, false, component);
  }
}
