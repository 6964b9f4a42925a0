/*
 * Holds the four views of the banner product row layout as final fields, along with two bound
 * variables: a row view and a contents-detail tuple. The setters for both variables are abstract,
 * so a concrete subclass supplies them. Callers get an instance through one of the static inflate
 * overloads. Each overload ends in ViewDataBinding.inflateInternal with the same layout resource
 * and differs only in the parent, the attach flag and the binding component it passes on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.banner.BannerProductModel;
import com.velbenor.cjmall.module.rowview.banner.BannerProductModuleRowView;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType02;

public abstract class BannerProductRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final CommonItemInfoType02 itemInfo;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Backing field for the row-view variable. It is protected and has no getter in this class, so
   * only subclasses and code in this package can read it.
   */
  protected BannerProductModuleRowView mRowView;

  /**
   * Backing field for the contents-detail variable, declared with the nested
   * ContentsDetailApiTuple type of BannerProductModel.
   */
  protected BannerProductModel.ContentsDetailApiTuple mContentsDetail;

  /**
   * Receives views that have already been located and stores them in positional order, so a caller
   * must pass the four views in the order of the parameters. The field count goes to
   * ViewDataBinding unchanged.
   */
  protected BannerProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, CommonItemImage itemImage, CommonItemInfoType02 itemInfo,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.itemImage = itemImage;
    this.itemInfo = itemInfo;
    this.frameContainer = frameContainer;
  }

  /**
   * Both setters are abstract, so every instance returned by inflate is a concrete subclass that
   * implements them.
   */
  public abstract void setRowView(@Nullable BannerProductModuleRowView rowView);

  public abstract void setContentsDetail(
      @Nullable BannerProductModel.ContentsDetailApiTuple contentsDetail);

  @NonNull
  public static BannerProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so ordinary callers never need the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root.
    // With false, root only supplies layout params.
    return ViewDataBinding.<BannerProductRowBinding>inflateInternal(inflater, AppResources.layout.view_banner_product_row, root, attachToRoot, component);
  }

  @NonNull
  public static BannerProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // params. The caller must add getRoot() to a container.
    return ViewDataBinding.<BannerProductRowBinding>inflateInternal(inflater, AppResources.layout.view_banner_product_row, null, false, component);
  }
}
