/*
 * Binds a product row unit layout. It exposes eight final fields in four type pairs: two
 * ConstraintLayouts, two ProductInfoView01, two ProductThumView01 and two ProductKBFView. A
 * subclass constructor forwards the component, root and observed-field count to ViewDataBinding
 * and stores the views. Every inflate overload reaches inflateInternal with the same layout
 * resource. Forms without a component use DataBindingUtil.getDefaultComponent, and the
 * single-argument pair passes a null parent with attachToRoot false.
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
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public abstract class RowContentMuntItem02UnitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ProductInfoView01 infoView;

  @NonNull
  public final ProductThumView01 thumView;

  @NonNull
  public final ProductKBFView kbfView;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ProductInfoView01 itemView;
  @NonNull
  public final ProductThumView01 thumbnailView;
  @NonNull
  public final ProductKBFView viewKbf;

  /**
   * Parameters arrive in this order: viewKbf, thumbnailView, itemView, container, then itemRoot,
   * infoView, thumView and kbfView. Each type appears twice, so passing two same-typed arguments
   * in swapped order compiles but fills the other field of the pair. Subclass calls must match
   * this order exactly.
   */
  protected RowContentMuntItem02UnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , ProductKBFView viewKbf
        , ProductThumView01 thumbnailView
        , ProductInfoView01 itemView
        , ConstraintLayout container, ConstraintLayout itemRoot, ProductInfoView01 infoView,
      ProductThumView01 thumView, ProductKBFView kbfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewKbf = viewKbf;
    this.thumbnailView = thumbnailView;
    this.itemView = itemView;
    this.container = container;
    this.itemRoot = itemRoot;
    this.infoView = infoView;
    this.thumView = thumView;
    this.kbfView = kbfView;
  }

  @NonNull
  public static RowContentMuntItem02UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentMuntItem02UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RowContentMuntItem02UnitBinding>inflateInternal(inflater, AppResources.layout.row_content_munt_item_02_unit, root, attachToRoot, component);
  }

  @NonNull
  public static RowContentMuntItem02UnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowContentMuntItem02UnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the view itself.
    return ViewDataBinding.<RowContentMuntItem02UnitBinding>inflateInternal(inflater, AppResources.layout.row_content_munt_item_02_unit, null, false, component);
  }
}
