/*
 * Abstract binding that holds the views of a top-area layout as final fields and offers two ways
 * to obtain an instance: inflate builds the view tree from the layout resource, while bind wraps a
 * tree that already exists. Both paths go through the data binding library, and overloads without
 * a component supply the default one. The constructor only copies its view arguments into fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BalloonView;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class RecommendTopAreaBinding extends ViewDataBinding {
  public final BalloonView balloonView;

  public final LinearLayout bottomLayout;

  public final ProductInfoView03 infoView;

  public final SortingTabRecyclerView sortingTabList;

  public final ConstraintLayout contentLayout;

  public final CommonRecommendTitleModuleParts titleParts;

  public final ProductThumView06 thumbView;

  public final RadiusConstraintLayout rootLayout;
  /**
   * Typed only as View, so callers need a cast to reach anything past the View API.
   */
  public final View layoutRepItem;
  public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView repProductImage;
  public final SortingTabRecyclerView sortingTab;
  public final CommonRecommendTitleModuleParts txtTitle;

  /**
   * Keep parameter order in step with the subclass's call; sortingTab and sortingTabList, and
   * txtTitle and titleParts, share types, so a swap would compile yet misassign views.
   */
  protected RecommendTopAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecommendTitleModuleParts txtTitle,
      SortingTabRecyclerView sortingTab,
      com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView repProductImage,
      View layoutRepItem,
      RadiusConstraintLayout rootLayout, ConstraintLayout contentLayout, BalloonView balloonView,
      ProductThumView06 thumbView, ProductInfoView03 infoView, LinearLayout bottomLayout,
      SortingTabRecyclerView sortingTabList, CommonRecommendTitleModuleParts titleParts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
    this.sortingTab = sortingTab;
    this.repProductImage = repProductImage;
    this.layoutRepItem = layoutRepItem;
    this.balloonView = balloonView;
    this.bottomLayout = bottomLayout;
    this.infoView = infoView;
    this.sortingTabList = sortingTabList;
    this.contentLayout = contentLayout;
    this.titleParts = titleParts;
    this.thumbView = thumbView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static RecommendTopAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, inflating with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendTopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params; attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendTopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Throws ClassCastException when the binding built for this resource does not extend this
    // type.
    return (RecommendTopAreaBinding)inflateInternal(inflater, AppResources.layout.module_rec06_top_area_component, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RecommendTopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RecommendTopAreaBinding)inflateInternal(inflater, AppResources.layout.module_rec06_top_area_component, null, false, bindingComponent);
  }

  /**
   * Wraps views already inflated from this layout, using the default component.
   */
  public static RecommendTopAreaBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecommendTopAreaBinding bind(View view,
      Object bindingComponent) {
    // Passes this layout's resource id so the library can build the matching subclass around the
    // existing views; the cast requires that subclass to extend this type.
    return (RecommendTopAreaBinding)bind(bindingComponent, view, AppResources.layout.module_rec06_top_area_component);
  }
}
