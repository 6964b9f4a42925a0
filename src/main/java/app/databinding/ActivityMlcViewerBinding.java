/*
 * Holds typed references to the views of the activity_mlc_viewer layout. Each view has one final
 * field, set once in the constructor. A caller gets an instance by inflating the layout through an
 * inflate overload or by wrapping an already inflated view with bind. The overloads that take no
 * component argument fill in DataBindingUtil's default component and delegate. As a result, the
 * component-taking inflate overloads are the only places the inflate path reaches
 * ViewDataBinding.inflateInternal, and both bind overloads end in the library's bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.promotion.PromotionTimerView;
import com.velbenor.cjmall.mlc.presentation.component.chatview.MLCChatView;
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCTopView;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class ActivityMlcViewerBinding extends ViewDataBinding {
  @NonNull
  public final MLCChatView chatView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MLCTopView topView;

  @NonNull
  public final PromotionTimerView promotionTimerView;

  @NonNull
  public final CommonVideoView videoView;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final MLCChatView layoutChatView;

  /**
   * Arguments are matched by position, not by type. layoutChatView and chatView are both
   * MLCChatView, and contentLayout and container are both ConstraintLayout, so swapping either
   * pair still compiles but stores each view in the other's field.
   */
  protected ActivityMlcViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLCChatView layoutChatView,
      ConstraintLayout contentLayout,
      MLCChatView chatView, ConstraintLayout container, MLCTopView topView,
      PromotionTimerView promotionTimerView, CommonVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChatView = layoutChatView;
    this.contentLayout = contentLayout;
    this.chatView = chatView;
    this.container = container;
    this.topView = topView;
    this.promotionTimerView = promotionTimerView;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityMlcViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with whatever component is registered as
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMlcViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters for the
    // inflated view, and attachToRoot true also adds that view to root.
    return ViewDataBinding.<ActivityMlcViewerBinding>inflateInternal(inflater, AppResources.layout.activity_mlc_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMlcViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMlcViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the binding's root view
    // to a container itself.
    return ViewDataBinding.<ActivityMlcViewerBinding>inflateInternal(inflater, AppResources.layout.activity_mlc_viewer, null, false, component);
  }

  public static ActivityMlcViewerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one. For the fields to
    // resolve, the view must come from activity_mlc_viewer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMlcViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is generic, hence the cast. The layout id passed here tells the library which
    // binding class to build for the view.
    return (ActivityMlcViewerBinding)bind(component, view, AppResources.layout.activity_mlc_viewer);
  }
}
