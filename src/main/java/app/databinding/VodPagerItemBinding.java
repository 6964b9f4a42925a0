/*
 * Gives typed access to the views of the module_mvod03a_item layout: a nested EasterEggBinding, a
 * ViewPager2 and the root ConstraintLayout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a parent inflate
 * detached, and no bind method is provided.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;

public abstract class VodPagerItemBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout, reached through this object.
   */
  @NonNull
  public final EasterEggBinding commonItem;

  @NonNull
  public final ViewPager2 fragmentViewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses pass the nested binding, the pager and the root in this order.
   */
  protected VodPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasterEggBinding commonItem, ViewPager2 fragmentViewPager, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonItem = commonItem;
    this.fragmentViewPager = fragmentViewPager;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static VodPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodPagerItemBinding>inflateInternal(inflater, AppResources.layout.module_mvod03a_item, root, attachToRoot, component);
  }

  @NonNull
  public static VodPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<VodPagerItemBinding>inflateInternal(inflater, AppResources.layout.module_mvod03a_item, null, false, component);
  }
}
