/*
 * Typed handle for the view_dmbr02_contents_row_item data-binding layout. It holds one
 * DMBR02RecommendationHeaderView, three DMBR02RecommendationProductView instances and three
 * ConstraintLayout containers, with the product views and containers numbered 1 to 3 in their
 * field names. Instances come from the inflate overloads. The short forms add DataBindingUtil's
 * default component, and the long forms call ViewDataBinding.inflateInternal with this layout id
 * and cast the result.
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
import com.velbenor.cjmall.brand.dmbr02.component.component.DMBR02RecommendationHeaderView;
import com.velbenor.cjmall.brand.dmbr02.component.component.DMBR02RecommendationProductView;

public abstract class ViewDmbr02ContentsRowItemBinding extends ViewDataBinding {

  public final DMBR02RecommendationProductView productView1;

  public final DMBR02RecommendationHeaderView recommendationHeaderView;

  public final ConstraintLayout container1;

  public final ConstraintLayout container2;

  public final ConstraintLayout container3;

  public final DMBR02RecommendationProductView productView2;

  public final DMBR02RecommendationProductView productView3;

  /**
   * productView1 and the header come before the containers, while productView2 and productView3
   * come last. Subclasses must follow this parameter order rather than the grouping by number.
   * Swapping two product views still compiles because they share a type.
   */
  protected ViewDmbr02ContentsRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DMBR02RecommendationProductView productView1,
      DMBR02RecommendationHeaderView recommendationHeaderView, ConstraintLayout container1,
      ConstraintLayout container2, ConstraintLayout container3,
      DMBR02RecommendationProductView productView2, DMBR02RecommendationProductView productView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productView1 = productView1;
    this.recommendationHeaderView = recommendationHeaderView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.productView2 = productView2;
    this.productView3 = productView3;
  }

  @NonNull
  public static ViewDmbr02ContentsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDmbr02ContentsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type. attachToRoot true
    // also adds the tree to root.
    return (ViewDmbr02ContentsRowItemBinding)inflateInternal(inflater, AppResources.layout.view_dmbr02_contents_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDmbr02ContentsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDmbr02ContentsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view tree is not attached to any
    // parent.
    return (ViewDmbr02ContentsRowItemBinding)inflateInternal(inflater, AppResources.layout.view_dmbr02_contents_row_item, null, false, component);
  }
}
