/*
 * Exposes typed view references for the module_mbni03a_view layout and the standard ways to
 * inflate it through data binding. The default-component inflate overloads delegate to the
 * deprecated overloads that take an explicit component. Those call
 * ViewDataBinding.inflateInternal, and the binding it returns has had all eight final fields set
 * by the constructor from the inflated views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.view.component.MBNI03ABannerView;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleMbni03aViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MBNI03ABannerView banner;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout interactionLayout;

  @NonNull
  public final CustomRecyclerView list;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final View subTitleTopMargin;

  /**
   * Parameters are matched by position, not by name: thumbnail becomes bannerLogo, title becomes
   * mainTitle, container becomes interactionLayout, subtitle becomes subTitle, description becomes
   * bannerText, and divider becomes subTitleTopMargin. Reordering either list would swap views of
   * the same type, such as the three TextViews.
   */
  protected ModuleMbni03aViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBNI03ABannerView banner, ImageView thumbnail, TextView title, LinearLayout container,
      CustomRecyclerView list, TextView subtitle, TextView description, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerLogo = thumbnail;
    this.mainTitle = title;
    this.interactionLayout = container;
    this.list = list;
    this.subTitle = subtitle;
    this.bannerText = description;
    this.subTitleTopMargin = divider;
  }

  /**
   * Passes the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ModuleMbni03aViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMbni03aViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleMbni03aViewBinding>inflateInternal(inflater, AppResources.layout.module_mbni03a_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMbni03aViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMbni03aViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModuleMbni03aViewBinding>inflateInternal(inflater, AppResources.layout.module_mbni03a_view, null, false, component);
  }
}
