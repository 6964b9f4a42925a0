/*
 * Exposes the views of a video content module layout as public fields, among them a player view,
 * two ViewPager2 pagers, two deal timer views and two rounded containers. Static inflate methods
 * build the binding from that layout. A concrete subclass finds the views and passes them to the
 * protected constructor. The inflate overloads without a component use DataBindingUtil's default
 * component, and all of them route through inflateInternal.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.module.component.timer.DealTimerView;
import com.velbenor.common.video.view.PlayerType02View;

public abstract class Mvod09ContentViewBinding extends ViewDataBinding {
  @NonNull
  public final RadiusConstraintLayout topContainer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final DealTimerView dealTimer;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final PlayerType02View playerView;

  @NonNull
  public final RadiusConstraintLayout bottomContainer;
  @NonNull
  public final TextView adTag;
  @NonNull
  public final DealTimerView dealTimerView;
  @NonNull
  public final ViewPager2 itemPager;

  /**
   * itemPager, dealTimerView and adTag come first here, unlike the field order. Callers must
   * follow this parameter order: two ViewPager2s, two DealTimerViews and two
   * RadiusConstraintLayouts share types, so a swap would still compile.
   */
  protected Mvod09ContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 itemPager,
      DealTimerView dealTimerView,
      TextView adTag,
      RadiusConstraintLayout topContainer, LinearLayout infoLayout, TextView titleText,
      ImageView thumbnailImage, DealTimerView dealTimer, ViewPager2 bannerPager,
      LinearLayout bottomLayout, TextView subtitleText, PlayerType02View playerView,
      RadiusConstraintLayout bottomContainer) {
    // The base class must be set up with the component, root view and observed field count before
    // the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPager = itemPager;
    this.dealTimerView = dealTimerView;
    this.adTag = adTag;
    this.topContainer = topContainer;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.dealTimer = dealTimer;
    this.bannerPager = bannerPager;
    this.bottomLayout = bottomLayout;
    this.subtitleText = subtitleText;
    this.playerView = playerView;
    this.bottomContainer = bottomContainer;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static Mvod09ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mvod09ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads use this same layout resource, so they must be changed
    // together.
    return ViewDataBinding.<Mvod09ContentViewBinding>inflateInternal(inflater, AppResources.layout.view_mvod09_content_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach the result.
   */
  @NonNull
  public static Mvod09ContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mvod09ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<Mvod09ContentViewBinding>inflateInternal(inflater, AppResources.layout.view_mvod09_content_view, null, false, component);
  }
}
