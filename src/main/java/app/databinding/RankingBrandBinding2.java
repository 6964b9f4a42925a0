/*
 * Abstract data-binding class for a ranking brand row with a brand name, a LinearLayout container
 * and a divider view. Besides the usual inflate overloads, which end in
 * ViewDataBinding.inflateInternal, it offers bindView to attach a binding to a view already
 * inflated from the same layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class RankingBrandBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final LinearLayout container;

  /**
   * A plain View, so only generic View operations such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View divider;

  protected RankingBrandBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView brandName, LinearLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.container = container;
    this.divider = divider;
  }

  @NonNull
  public static RankingBrandBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingBrandBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<RankingBrandBinding2>inflateInternal(inflater, AppResources.layout.module_ranking_brand, null, false, component);
  }

  @NonNull
  public static RankingBrandBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingBrandBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankingBrandBinding2>inflateInternal(inflater, AppResources.layout.module_ranking_brand, root, attachToRoot, component);
  }

  public static RankingBrandBinding2 bindView(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  public static RankingBrandBinding2 bindView(@NonNull View root, @Nullable Object component) {
    // Binds an existing root against this layout id instead of inflating, and casts the library's
    // result to this type.
    return (RankingBrandBinding2) ViewDataBinding.bind(component, root, AppResources.layout.module_ranking_brand);
  }
}
