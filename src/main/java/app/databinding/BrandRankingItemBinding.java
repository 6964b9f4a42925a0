/*
 * Abstract data-binding holder for the module_dmbr05_ranking layout, giving typed access to the
 * rank label, its ConstraintLayout, the brand label and a DMBR05BaseBrandItemView. Instances come
 * from inflate, which builds a fresh view tree through ViewDataBinding.inflateInternal, or from
 * bind, which wraps a view already inflated from the same layout. The overloads without a
 * component argument fill in DataBindingUtil's default component and delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.brand.dmbr05.base.DMBR05BaseBrandItemView;

public abstract class BrandRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankText;

  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final DMBR05BaseBrandItemView itemView;

  /**
   * rankText and brandText are both TextViews, so a subclass that swaps them still compiles; the
   * argument order here, not the names, decides which field gets which view.
   */
  protected BrandRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankText, ConstraintLayout rankLayout, TextView brandText,
      DMBR05BaseBrandItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.rankLayout = rankLayout;
    this.brandText = brandText;
    this.itemView = itemView;
  }

  @NonNull
  public static BrandRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrandRankingItemBinding)ViewDataBinding.<BrandRankingItemBinding>inflateInternal(inflater, AppResources.layout.module_dmbr05_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static BrandRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BrandRankingItemBinding)ViewDataBinding.<BrandRankingItemBinding>inflateInternal(inflater, AppResources.layout.module_dmbr05_ranking, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view should come from
   * module_dmbr05_ranking, since ViewDataBinding.bind selects the binding class by that layout id.
   */
  public static BrandRankingItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BrandRankingItemBinding bind(View view, Object component) {
    return (BrandRankingItemBinding)ViewDataBinding.bind(component, view, AppResources.layout.module_dmbr05_ranking);
  }
}
