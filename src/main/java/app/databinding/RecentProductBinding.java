/*
 * Binds the module_recent_product layout, exposing its header, list, empty, content and footer
 * RelativeLayouts, a CustomRecyclerView, a RankingLoadingView and several text and image views,
 * plus a RecentProductModule variable. A binding is obtained either by inflating through the
 * static inflate overloads or, with bindView and bindViewWith, by attaching to a view hierarchy
 * that already exists. The module is read through getModule from mModule, while writing it is left
 * to the abstract setModule.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.module.rowview.RankingLoadingView;
import com.velbenor.cjmall.module.view.ranking.RecentProductModule;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class RecentProductBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  /**
   * Returned by getModule; unset here, so it is null until a subclass stores a module.
   */
  protected RecentProductModule mModule;

  public final RelativeLayout headerLayout;

  public final RelativeLayout listLayout;

  public final ImageView thumbnail;

  public final RelativeLayout emptyLayout;

  public final RelativeLayout contentLayout;

  public final CustomRecyclerView recyclerView;

  public final TextView moreText;

  public final RankingLoadingView loadingView;

  public final RelativeLayout footerLayout;

  public final TextView countText;

  public final TextView priceText;

  public final RelativeLayout rootLayout;

  /**
   * Thirteen views come in, each stored in its same-named final field; six parameters are
   * RelativeLayout, so only argument order keeps them apart.
   */
  protected RecentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RelativeLayout headerLayout, RelativeLayout listLayout,
      ImageView thumbnail, RelativeLayout emptyLayout, RelativeLayout contentLayout,
      CustomRecyclerView recyclerView, TextView moreText, RankingLoadingView loadingView,
      RelativeLayout footerLayout, TextView countText, TextView priceText,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.thumbnail = thumbnail;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.moreText = moreText;
    this.loadingView = loadingView;
    this.footerLayout = footerLayout;
    this.countText = countText;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
  }

  public abstract void setModule(RecentProductModule module);
  @Nullable
  public RecentProductModule getModule() {
      return mModule;
  }

  @NonNull
  public static RecentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentProductBinding>inflateInternal(inflater, R.layout.module_recent_product, root, attachToRoot, component);
  }

  /**
   * For a root already inflated from module_recent_product: binds it with the default component
   * instead of inflating anew.
   */
  public static RecentProductBinding bindView(View root) {
    return bindViewWith(root, DataBindingUtil.getDefaultComponent());
  }

  public static RecentProductBinding bindViewWith(View root, Object component) {
    // bind looks up the binding for this layout id under the given component; the cast assumes the
    // result is a RecentProductBinding.
    return (RecentProductBinding) bind(component, root, R.layout.module_recent_product);
  }
}
