/*
 * Abstract data-binding holder for a video item card. It holds a thumbnail, a view for the flag
 * and remaining time, a title and product info view, layout containers, and two video views. The
 * protected constructor only stores what the subclass passes in. Inflation runs through
 * ViewDataBinding.inflateInternal with the item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.flag.MVOD04AFlagAndRemainTimeView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.MVOD04ASpecialItemTitleAndProductInfoView;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;

public abstract class Mvod04aMlcItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final MVOD04AFlagAndRemainTimeView flagAndRemainTimeView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RadiusConstraintLayout radiusLayout;

  @NonNull
  public final CommonMediaVideoView mediaVideoView;

  @NonNull
  public final MVOD04ASpecialItemTitleAndProductInfoView titleAndProductInfoView;
  /**
   * videoView and mediaVideoView have the same type but are separate fields. Each holds whatever
   * the subclass passes, so they may be two views or one view twice.
   */
  @NonNull
  public final CommonMediaVideoView videoView;

  /**
   * videoView is the first view parameter, ahead of thumbnailImage, while mediaVideoView comes
   * seventh. Both are CommonMediaVideoView, so swapped arguments compile silently and bind the
   * wrong view to each field.
   */
  protected Mvod04aMlcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMediaVideoView videoView,
      ImageView thumbnailImage, MVOD04AFlagAndRemainTimeView flagAndRemainTimeView,
      ConstraintLayout contentLayout, ConstraintLayout infoLayout, RadiusConstraintLayout radiusLayout,
      CommonMediaVideoView mediaVideoView,
      MVOD04ASpecialItemTitleAndProductInfoView titleAndProductInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.thumbnailImage = thumbnailImage;
    this.flagAndRemainTimeView = flagAndRemainTimeView;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.radiusLayout = radiusLayout;
    this.mediaVideoView = mediaVideoView;
    this.titleAndProductInfoView = titleAndProductInfoView;
  }

  @NonNull
  public static Mvod04aMlcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil; the deprecated overload below accepts
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mvod04aMlcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Mvod04aMlcItemBinding>inflateInternal(inflater, AppResources.layout.view_mvod04a_mlc_item, root, attachToRoot, component);
  }

  @NonNull
  public static Mvod04aMlcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mvod04aMlcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<Mvod04aMlcItemBinding>inflateInternal(inflater, AppResources.layout.view_mvod04a_mlc_item, null, false, component);
  }
}
