/*
 * Abstract binding for a swipeable square image banner module, exposing a title TextView, a
 * LinearLayout container and a CustomRecyclerView. Its one variable is a
 * SwipeSquareImageBannerModule. The static overloads inflate module_swipe_square_image_banner_a
 * through inflateInternal and cast the result to this type. setSwipeModule is abstract and no
 * getter is declared, so mSwipeModule is reachable only from subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.swipe.SwipeSquareImageBannerModule;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class SwipeSquareImageBannerBinding2 extends ViewDataBinding {

  public final LinearLayout container;

  public final CustomRecyclerView recyclerView;

  public final TextView titleText;

  protected SwipeSquareImageBannerModule mSwipeModule;

  /**
   * Parameter order is titleText, container, recyclerView; each has a distinct type, so a
   * misordered call fails to compile rather than binding the wrong view.
   */
  protected SwipeSquareImageBannerBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout container,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setSwipeModule(SwipeSquareImageBannerModule swipeModule);

  @NonNull
  public static SwipeSquareImageBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeSquareImageBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the cast
    // throws ClassCastException if the layout yields another binding.
    return (SwipeSquareImageBannerBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_swipe_square_image_banner_a, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeSquareImageBannerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeSquareImageBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view is unattached.
    return (SwipeSquareImageBannerBinding2)ViewDataBinding.<SwipeSquareImageBannerBinding2>inflateInternal(inflater, AppResources.layout.module_swipe_square_image_banner_a, null, false, component);
  }
}
