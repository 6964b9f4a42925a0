/*
 * Holds the views of a live show notice layout: alarm buttons, large and small product views,
 * title, info and top bar views, images, and plain divider, dim and guide views. There are no
 * bound variables, so an instance is only a set of view references. Callers get one from an
 * inflate overload; every overload ends in inflateInternal with the same layout resource. Several
 * views have the same type under different names, such as alarm and alarmButton, and the
 * constructor fills each from its own parameter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAlarmButtonView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowProductBigView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowProductSmallView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowTopBarView;
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01;

public abstract class LiveShowNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LiveShowAlarmButtonView alarmButton;

  @NonNull
  public final LiveShowProductBigView productBig;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View badgeView;

  @NonNull
  public final ImageViewType01 mediaImage;

  @NonNull
  public final LiveShowInfoView infoView;

  @NonNull
  public final LiveShowProductSmallView productSmallView;

  @NonNull
  public final LiveShowMainTitleView mainTitleView;

  @NonNull
  public final View subDivider;

  @NonNull
  public final LiveShowSubTitleView subTitleView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final LiveShowTopBarView topBarView;
  /**
   * The ten fields from alarm down to subTitleGuideLine are the constructor's first ten parameters
   * in reverse order. The thirteen fields above them follow in declaration order.
   */
  @NonNull
  public final LiveShowAlarmButtonView alarm;
  @NonNull
  public final LiveShowProductBigView bigItem;
  @NonNull
  public final ImageView blurImage;
  @NonNull
  public final View blurImageDimView;
  @NonNull
  public final View contentDim;
  @NonNull
  public final ImageViewType01 image1Video2;
  @NonNull
  public final LiveShowInfoView info;
  @NonNull
  public final LiveShowProductSmallView item;
  @NonNull
  public final View mainTitleGuideLine;
  @NonNull
  public final View subTitleGuideLine;

  /**
   * Takes 23 views and stores each in the field of the same name. Eight of the parameters are
   * plain View, and two each are ImageView, ImageViewType01, LiveShowAlarmButtonView,
   * LiveShowProductBigView, LiveShowInfoView and LiveShowProductSmallView. Passing any of these
   * out of order compiles and puts the wrong view in a field.
   */
  protected LiveShowNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View subTitleGuideLine,
      View mainTitleGuideLine,
      LiveShowProductSmallView item,
      LiveShowInfoView info,
      ImageViewType01 image1Video2,
      View contentDim,
      View blurImageDimView,
      ImageView blurImage,
      LiveShowProductBigView bigItem,
      LiveShowAlarmButtonView alarm,
      LiveShowAlarmButtonView alarmButton, LiveShowProductBigView productBig, ImageView thumbnail,
      View dividerView, View badgeView, ImageViewType01 mediaImage, LiveShowInfoView infoView,
      LiveShowProductSmallView productSmallView, LiveShowMainTitleView mainTitleView,
      View subDivider, LiveShowSubTitleView subTitleView, View bottomView,
      LiveShowTopBarView topBarView) {
    // _localFieldCount sets how many observable fields the base class makes room for.
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleGuideLine = subTitleGuideLine;
    this.mainTitleGuideLine = mainTitleGuideLine;
    this.item = item;
    this.info = info;
    this.image1Video2 = image1Video2;
    this.contentDim = contentDim;
    this.blurImageDimView = blurImageDimView;
    this.blurImage = blurImage;
    this.bigItem = bigItem;
    this.alarm = alarm;
    this.alarmButton = alarmButton;
    this.productBig = productBig;
    this.thumbnail = thumbnail;
    this.dividerView = dividerView;
    this.badgeView = badgeView;
    this.mediaImage = mediaImage;
    this.infoView = infoView;
    this.productSmallView = productSmallView;
    this.mainTitleView = mainTitleView;
    this.subDivider = subDivider;
    this.subTitleView = subTitleView;
    this.bottomView = bottomView;
    this.topBarView = topBarView;
  }

  @NonNull
  public static LiveShowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. When attachToRoot is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveShowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each overload reaches this layout resource, so changing the layout means changing all four.
    return ViewDataBinding.<LiveShowNoticeBinding>inflateInternal(inflater, AppResources.layout.module_mbrd06a_notice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveShowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveShowNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means no parent supplies layout parameters.
    return ViewDataBinding.<LiveShowNoticeBinding>inflateInternal(inflater, AppResources.layout.module_mbrd06a_notice, null, false, bindingComponent);
  }
}
