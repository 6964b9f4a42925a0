/*
 * Binds the activity_my_push_list layout to typed references for its tab strip and its ViewPager2
 * page host. The four static inflate overloads are the only way to create it. The two public
 * overloads without a component look up DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal to inflate the layout and build
 * the concrete binding in one step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyPushListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMyPushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached, so the caller
    // must add binding.getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityMyPushListBinding>inflateInternal(inflater, AppResources.layout.activity_my_push_list, null, false, component);
  }

  @NonNull
  public static ActivityMyPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPushListBinding>inflateInternal(inflater, AppResources.layout.activity_my_push_list, parent, attachToParent, component);
  }
}
