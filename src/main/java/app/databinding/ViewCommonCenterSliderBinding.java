/*
 * Declares the abstract holder for the view_common_center_slider layout: a frame container and a
 * recycler view, set once by the protected constructor, with static inflate overloads that end in
 * ViewDataBinding.inflateInternal. The container field is not a separate view; the constructor
 * points it at the same object as frameContainer, so either name reaches one frame layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class ViewCommonCenterSliderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Has no constructor parameter of its own; it always holds the frameContainer reference.
   */
  @NonNull
  public final FrameLayout container;

  protected ViewCommonCenterSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.container = frameContainer;
  }

  /**
   * Inflates with no parent and the default binding component, so the returned root is detached.
   */
  @NonNull
  public static ViewCommonCenterSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonCenterSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonCenterSliderBinding>inflateInternal(inflater, AppResources.layout.view_common_center_slider, null, false, component);
  }

  /**
   * Passes the default binding component; root and attachToRoot go straight to inflateInternal.
   */
  @NonNull
  public static ViewCommonCenterSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonCenterSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonCenterSliderBinding>inflateInternal(inflater, AppResources.layout.view_common_center_slider, root, attachToRoot, component);
  }
}
