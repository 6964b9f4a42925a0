/*
 * Gives typed access to the order web view dialog layout: the root and content ConstraintLayouts,
 * a top bar view, a Lottie loading view and the nested binding of an included layout. It also
 * holds a dialog variable that a subclass sets through setDialog. Every inflate overload resolves
 * to inflateInternal with dialog_fragment_order_web_view, and the non-deprecated ones pass the
 * default binding component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.dialog.LayerOrderWebViewDialog;
import com.velbenor.cjmall.module.view.CommonWebLayerTopView;

public abstract class OrderWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonWebLayerTopView topView;

  /**
   * Stored by the subclass's setDialog; null before that call.
   */
  protected LayerOrderWebViewDialog dialog;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Binding of the included layout. Its views are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final RefreshLayoutBinding includedTopBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The three leading arguments go to ViewDataBinding. The two ConstraintLayouts share a type, so
   * passing them in the wrong order still compiles.
   */
  protected OrderWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CommonWebLayerTopView topView,
      LottieAnimationView loadingView, RefreshLayoutBinding includedTopBinding,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topView = topView;
    this.loadingView = loadingView;
    this.includedTopBinding = includedTopBinding;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static OrderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderWebViewBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_order_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderWebViewBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_order_web_view, null, false, component);
  }

  public abstract void setDialog(@Nullable LayerOrderWebViewDialog dialog);
}
