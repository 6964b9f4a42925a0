/*
 * Declares the binding type for the module_bnr05d layout. It holds the included EasterEggBinding,
 * a LiveShowAnimationRecyclerView and the root ConstraintLayout. Its static inflate overloads
 * inflate that layout and return an instance, which must be a concrete subclass because this type
 * is abstract.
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
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAnimationRecyclerView;

public abstract class LiveShowBannerBinding extends ViewDataBinding {
  @NonNull
  public final EasterEggBinding includedModule;

  @NonNull
  public final LiveShowAnimationRecyclerView liveShowList;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A subclass passes in views that are already located and cast. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected LiveShowBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding includedModule, LiveShowAnimationRecyclerView liveShowList,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedModule = includedModule;
    this.liveShowList = liveShowList;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LiveShowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and when attachToRoot is true it also receives the inflated
   * view.
   */
  @Deprecated
  @NonNull
  public static LiveShowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveShowBannerBinding)ViewDataBinding.<LiveShowBannerBinding>inflateInternal(inflater, AppResources.layout.module_bnr05d, root, attachToRoot, component);
  }

  @NonNull
  public static LiveShowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as above, for the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveShowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root has no parent and no
    // parent layout params.
    return (LiveShowBannerBinding)ViewDataBinding.<LiveShowBannerBinding>inflateInternal(inflater, AppResources.layout.module_bnr05d, null, false, component);
  }
}
