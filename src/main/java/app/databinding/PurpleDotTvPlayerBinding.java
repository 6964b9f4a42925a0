/*
 * Abstract binding that exposes the views of a player activity layout, including the nested
 * PlayerDotControllerBinding of an included layout, and creates instances through the data binding
 * library. The constructor stores each argument in its like-named field, except that the one
 * controller binding argument fills both statusView and playerController. Overloads without a
 * component add the default one and forward to the two that call inflateInternal with the activity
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.purpledot.view.PPDItemScrollableView;
import com.velbenor.cjmall.purpledot.view.common.PPDErrorView;
import com.velbenor.cjmall.purpledot.view.player.PPDTvPlayerView;

public abstract class PurpleDotTvPlayerBinding extends ViewDataBinding {
  public final ConstraintLayout bottomLayout;

  public final ImageView closeImage;

  public final View dimView;

  public final ConstraintLayout playerLayout;

  public final TextView timeText;

  public final TextView titleText;

  public final Group groupView;

  /**
   * statusView and playerController hold one binding object, so changes made through either reach
   * the same included views.
   */
  public final PlayerDotControllerBinding statusView;
  public final PlayerDotControllerBinding playerController;

  public final PPDErrorView errorView;

  public final PPDItemScrollableView itemScrollView;

  public final LinearLayout controlLayout;

  public final PPDTvPlayerView playerView;

  public final ImageView posterImage;

  public final ConstraintLayout rootLayout;
  public final ImageView closeBtn;
  public final TextView contentsDescription;
  public final ConstraintLayout errorLayout;
  public final PPDItemScrollableView itemScrollableView;
  public final LinearLayout loadingLayout;
  public final Group overlayViews;
  public final PPDTvPlayerView player;
  public final ImageView soundBtn;
  public final TextView subContentsDescription;

  /**
   * Parameter order must match the subclass's call, and changing it alone would misassign views of
   * equal type such as the ImageViews or TextViews; playerController has no parameter of its own.
   */
  protected PurpleDotTvPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subContentsDescription,
      ImageView soundBtn,
      PPDTvPlayerView player,
      Group overlayViews,
      LinearLayout loadingLayout,
      PPDItemScrollableView itemScrollableView,
      ConstraintLayout errorLayout,
      TextView contentsDescription,
      ImageView closeBtn,
      ConstraintLayout rootLayout, View dimView, ImageView posterImage, TextView titleText,
      PlayerDotControllerBinding statusView, ConstraintLayout playerLayout, PPDErrorView errorView,
      PPDItemScrollableView itemScrollView, LinearLayout controlLayout, Group groupView,
      PPDTvPlayerView playerView, ImageView closeImage, TextView timeText,
      ConstraintLayout bottomLayout) {
    // _localFieldCount is forwarded so the base class can size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.subContentsDescription = subContentsDescription;
    this.soundBtn = soundBtn;
    this.player = player;
    this.overlayViews = overlayViews;
    this.loadingLayout = loadingLayout;
    this.itemScrollableView = itemScrollableView;
    this.errorLayout = errorLayout;
    this.contentsDescription = contentsDescription;
    this.closeBtn = closeBtn;
    this.bottomLayout = bottomLayout;
    this.closeImage = closeImage;
    this.dimView = dimView;
    this.playerLayout = playerLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.groupView = groupView;
    this.statusView = statusView;
    // Aliases statusView; both fields are final, so they stay the same object for the binding's
    // life.
    this.playerController = statusView;
    this.errorView = errorView;
    this.itemScrollView = itemScrollView;
    this.controlLayout = controlLayout;
    this.playerView = playerView;
    this.posterImage = posterImage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PurpleDotTvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the two-argument overload, inflating with no
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurpleDotTvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurpleDotTvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes this layout resource is bound to a subclass of this type; any other mapping
    // throws ClassCastException.
    return (PurpleDotTvPlayerBinding)inflateInternal(inflater, AppResources.layout.activity_purple_dot_tv_player, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PurpleDotTvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: the returned root has no parent until the caller attaches it.
    return (PurpleDotTvPlayerBinding)inflateInternal(inflater, AppResources.layout.activity_purple_dot_tv_player, null, false, bindingComponent);
  }
}
