/*
 * Abstract binding that exposes each view of the broadcast module layout as a public final field
 * and creates instances by inflating that layout through the data binding library. The protected
 * constructor takes thirty-two views in the order the library-built subclass passes them, which is
 * not the field declaration order, and assigns each to its like-named field. Overloads without a
 * component argument add the default one and forward to the two that call inflateInternal with the
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.BaseMBRD01BroadcastModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.component.MBRD01BroadcastInfoView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.component.MBRD01BroadcastReqIProductInfoView;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class MBRD01BroadcastModuleBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so its reference can be cached for
   * the binding's lifetime.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView alarmImage;

  public final LinearLayout bottomLayout;

  public final TextView countText;

  public final View disableView;

  public final View dividerBottomView;

  public final View dividerView;

  public final ImageView liveImage;

  public final ImageView logoImage;

  public final RadiusConstraintLayout radiusLayout;

  public final TextView timeText;

  public final TextView titleText;

  public final ImageView thumbImage;

  public final LinearLayout headerLayout;

  public final MBRD01BroadcastReqIProductInfoView productInfoView;

  public final CustomRecyclerView productList;

  public final MBRD01BroadcastInfoView broadcastInfoView;

  /**
   * Distinct from viewVideo: each comes from its own constructor argument.
   */
  public final CommonMediaVideoView videoView;
  public final LinearLayout bottomBlank;
  /**
   * Same type as productInfoView but filled from a separate parameter.
   */
  public final MBRD01BroadcastReqIProductInfoView broadcastItemView;
  public final ConstraintLayout layoutContainer;
  public final View otherItemDivider;
  public final CustomRecyclerView otherItemRecyclerView;
  public final ConstraintLayout broadcastLayout;
  public final ImageView titleBg;
  public final LinearLayout titleBtnLayout;
  public final TextView titleBtnText;
  public final View titleClickArea;
  public final ConstraintLayout titleContainer;
  public final View videoCoverView;
  public final View viewTitleSpan;
  public final CommonMediaVideoView viewVideo;

  /**
   * Starts null; nothing in this class assigns it, so only a subclass or code in this package can
   * set it.
   */
  protected BaseMBRD01BroadcastModule module;

  /**
   * The parameter order must match the subclass's call; reordering it alone would put views into
   * wrong fields, or fail to compile where the types differ.
   */
  protected MBRD01BroadcastModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , ConstraintLayout broadcastLayout
        , CommonMediaVideoView viewVideo
        , View viewTitleSpan
        , View videoCoverView
        , ConstraintLayout titleContainer
        , View titleClickArea
        , TextView titleBtnText
        , LinearLayout titleBtnLayout
        , ImageView titleBg
        , CustomRecyclerView otherItemRecyclerView
        , View otherItemDivider
        , ConstraintLayout layoutContainer
        , MBRD01BroadcastReqIProductInfoView broadcastItemView
        , LinearLayout bottomBlank, LinearLayout headerLayout, ImageView thumbImage, TextView titleText,
      ImageView logoImage, ImageView liveImage, ConstraintLayout contentLayout,
      MBRD01BroadcastReqIProductInfoView productInfoView, CustomRecyclerView productList,
      TextView timeText, ImageView alarmImage, LinearLayout bottomLayout, View disableView,
      TextView countText, RadiusConstraintLayout radiusLayout,
      MBRD01BroadcastInfoView broadcastInfoView, View dividerView, View dividerBottomView,
      CommonMediaVideoView videoView) {
    // _localFieldCount lets the base class size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastLayout = broadcastLayout;
    this.viewVideo = viewVideo;
    this.viewTitleSpan = viewTitleSpan;
    this.videoCoverView = videoCoverView;
    this.titleContainer = titleContainer;
    this.titleClickArea = titleClickArea;
    this.titleBtnText = titleBtnText;
    this.titleBtnLayout = titleBtnLayout;
    this.titleBg = titleBg;
    this.otherItemRecyclerView = otherItemRecyclerView;
    this.otherItemDivider = otherItemDivider;
    this.layoutContainer = layoutContainer;
    this.broadcastItemView = broadcastItemView;
    this.bottomBlank = bottomBlank;
    // From here the assignments follow the field declaration order instead of the parameter order;
    // each of the thirty-two parameters is still assigned once.
    this.contentLayout = contentLayout;
    this.alarmImage = alarmImage;
    this.bottomLayout = bottomLayout;
    this.countText = countText;
    this.disableView = disableView;
    this.dividerBottomView = dividerBottomView;
    this.dividerView = dividerView;
    this.liveImage = liveImage;
    this.logoImage = logoImage;
    this.radiusLayout = radiusLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.thumbImage = thumbImage;
    this.headerLayout = headerLayout;
    this.productInfoView = productInfoView;
    this.productList = productList;
    this.broadcastInfoView = broadcastInfoView;
    this.videoView = videoView;
  }

  @NonNull
  public static MBRD01BroadcastModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the two-argument overload, so the view has no
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MBRD01BroadcastModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, LayoutInflater also adds the new view to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MBRD01BroadcastModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if this resource is bound to a class outside this
    // type's hierarchy.
    return (MBRD01BroadcastModuleBinding)inflateInternal(inflater, AppResources.layout.module_mbrd01_broadcast_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MBRD01BroadcastModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: the caller must give the view layout params when adding it to a
    // container.
    return (MBRD01BroadcastModuleBinding)inflateInternal(inflater, AppResources.layout.module_mbrd01_broadcast_view, null, false, bindingComponent);
  }
}
