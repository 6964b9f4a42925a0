/*
 * Gives typed access to the root FrameLayout and the two swipe views, type A and type B, of the
 * module_styling_a layout. inflate creates the views; bind wraps a hierarchy already built from
 * this layout. Each path passes the layout id to ViewDataBinding. Both swipe views are held at
 * once, and nothing here chooses between them.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.styling.StylingModuleSwipeTypeA;
import com.velbenor.cjmall.module.view.styling.StylingModuleSwipeTypeB;

public abstract class StylingSwipeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final StylingModuleSwipeTypeA swipeTypeA;

  @NonNull
  public final StylingModuleSwipeTypeB swipeTypeB;

  /**
   * Subclasses pass the views in this order. The local field count goes unchanged to
   * ViewDataBinding.
   */
  protected StylingSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, StylingModuleSwipeTypeA swipeTypeA,
      StylingModuleSwipeTypeB swipeTypeB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.swipeTypeA = swipeTypeA;
    this.swipeTypeB = swipeTypeB;
  }

  @NonNull
  public static StylingSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StylingSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StylingSwipeBinding>inflateInternal(inflater, AppResources.layout.module_styling_a, root, attachToRoot, component);
  }

  @NonNull
  public static StylingSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StylingSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StylingSwipeBinding>inflateInternal(inflater, AppResources.layout.module_styling_a, null, false, component);
  }

  /**
   * Uses the default component; the two-argument overload does the lookup.
   */
  public static StylingSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StylingSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the module_styling_a layout id to ViewDataBinding.bind and casts the generic result
    // to this class.
    return (StylingSwipeBinding)bind(component, view, AppResources.layout.module_styling_a);
  }
}
