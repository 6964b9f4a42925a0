/*
 * Holds typed references to a main screen layout with a logo image, a TabLayout and a ViewPager2
 * under a ConstraintLayout root. It inflates that layout into a binding through inflateInternal,
 * using either a supplied or the default binding component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.google.android.material.tabs.TabLayout;

public abstract class PurpleDotMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in the same order as the fields, each of a distinct type, so a wrong order fails
   * to compile.
   */
  protected PurpleDotMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PurpleDotMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<PurpleDotMainBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PurpleDotMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false leaves the root detached and without layout params from a container.
    return ViewDataBinding.<PurpleDotMainBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_main, null, false, bindingComponent);
  }
}
