/*
 * Binds the module_vod_detail_image_banner layout to an ImageBannerModule and exposes its pager,
 * root, indicator container, scroll wrapper and previous button. The constructor fixes those five
 * views, and setModule is left abstract with mModule as its protected slot. The inflate overloads
 * all lead to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.voddetail.view.module.ImageBannerModule;
import com.velbenor.common.view.InfiniteViewPager;

public abstract class ModuleVodDetailImageBannerBinding extends ViewDataBinding {
  /**
   * Holds the bound module; nothing in this class reads or writes it.
   */
  protected ImageBannerModule mModule;

  @NonNull
  public final InfiniteViewPager pager;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final NestedScrollableWrapper scrollWrapper;

  @NonNull
  public final ImageButton prevButton;

  /**
   * Views are assigned by position, after the three arguments consumed by ViewDataBinding.
   */
  protected ModuleVodDetailImageBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfiniteViewPager pager, ConstraintLayout root,
      LinearLayout indicatorLayout, NestedScrollableWrapper scrollWrapper,
      ImageButton prevButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.root = root;
    this.indicatorLayout = indicatorLayout;
    this.scrollWrapper = scrollWrapper;
    this.prevButton = prevButton;
  }

  /**
   * Implemented by the concrete binding, and accepts null.
   */
  public abstract void setModule(@Nullable ImageBannerModule module);

  @NonNull
  public static ModuleVodDetailImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, the parent only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleVodDetailImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component form, reached from the three-argument overload.
    return ViewDataBinding.<ModuleVodDetailImageBannerBinding>inflateInternal(inflater, AppResources.layout.module_vod_detail_image_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleVodDetailImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleVodDetailImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument overload; the root comes back with no parent.
    return ViewDataBinding.<ModuleVodDetailImageBannerBinding>inflateInternal(inflater, AppResources.layout.module_vod_detail_image_banner, null, false, component);
  }
}
