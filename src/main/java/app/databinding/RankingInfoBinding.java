/*
 * Abstract binding for the ranking info panel, exposing a close ImageButton, two RelativeLayouts
 * and a title TextView. It has one RankingInfoView variable, which can be set and read back. The
 * static inflate overloads all lead to inflateInternal with module_ranking_info_view, and those
 * without a component use DataBindingUtil's default. setRankingInfo is abstract, so storing into
 * mRankingInfo and applying it to the views is up to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.ranking.RankingInfoView;

public abstract class RankingInfoBinding extends ViewDataBinding {

  public final ImageButton closeButton;

  public final RelativeLayout infoLayout;

  public final RelativeLayout titleLayout;

  public final TextView titleText;

  protected RankingInfoView mRankingInfo;

  /**
   * Parameter order is closeButton, titleLayout, titleText, infoLayout; titleLayout and infoLayout
   * share a type, so swapping them still compiles but binds the wrong layout.
   */
  protected RankingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, RelativeLayout titleLayout, TextView titleText,
      RelativeLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
  }

  public abstract void setRankingInfo(RankingInfoView rankingInfo);
  @Nullable
  public RankingInfoView getRankingInfo() {
      return mRankingInfo;
  }

  @NonNull
  public static RankingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts to this binding; a layout that yields a different binding type throws
    // ClassCastException. With attachToRoot true, the view is added to root.
    return (RankingInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_ranking_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static RankingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RankingInfoBinding)ViewDataBinding.<RankingInfoBinding>inflateInternal(inflater, AppResources.layout.module_ranking_info_view, null, false, component);
  }
}
