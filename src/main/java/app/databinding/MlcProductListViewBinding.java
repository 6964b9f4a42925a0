/*
 * Holds direct references to the views of the layout_mlc_product_list_view layout: a close button,
 * product title, price and count texts, a product RecyclerView, and two countdown views with their
 * ConstraintLayout containers. Instances come only from ViewDataBinding.inflateInternal, since the
 * class is abstract and its constructor protected. The overloads without a component supply
 * DataBindingUtil's default one and delegate to the deprecated overloads, so every path inflates
 * the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.view.MLCProductCountDownView;

public abstract class MlcProductListViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final ConstraintLayout countDownLayout;

  @NonNull
  public final MLCProductCountDownView countDownView;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productCount;
  @NonNull
  public final MLCProductCountDownView liveCountDownView;

  /**
   * liveCountDownView comes first here but is declared last among the fields. It shares the
   * MLCProductCountDownView type with countDownView, and productTitle, productPrice and
   * productCount are all TextViews, so a subclass that misorders those arguments still compiles
   * but binds the wrong views.
   */
  protected MlcProductListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MLCProductCountDownView liveCountDownView,
      AppCompatImageButton closeButton, ConstraintLayout productLayout,
      ConstraintLayout countDownLayout, MLCProductCountDownView countDownView,
      TextView productTitle, RecyclerView productRecycler, TextView productPrice,
      TextView productCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveCountDownView = liveCountDownView;
    this.closeButton = closeButton;
    this.productLayout = productLayout;
    this.countDownLayout = countDownLayout;
    this.countDownView = countDownView;
    this.productTitle = productTitle;
    this.productRecycler = productRecycler;
    this.productPrice = productPrice;
    this.productCount = productCount;
  }

  @NonNull
  public static MlcProductListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created without a parent and must be
    // attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MlcProductListViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_product_list_view, null, false, component);
  }

  @NonNull
  public static MlcProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater takes layout params from root
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcProductListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MlcProductListViewBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_product_list_view, root, attachToRoot, component);
  }
}
