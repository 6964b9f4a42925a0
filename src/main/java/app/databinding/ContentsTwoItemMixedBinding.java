/*
 * Holds direct references to the views of the layout_contents_2item_mixed_16x9 layout and creates
 * instances by inflating that layout. The class is abstract, so every instance comes from
 * ViewDataBinding.inflateInternal as a concrete subtype, which hands the found views to the
 * protected constructor. The two inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, so all four end at the same
 * inflateInternal call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType03;

public abstract class ContentsTwoItemMixedBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageBadgeFirst;

  @NonNull
  public final ImageView imageBadgeSecond;

  @NonNull
  public final CommonItemInfoType03 itemInfo;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CommonItemImage itemImage1;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView itemTitle;

  /**
   * Parameters arrive in a different order from the fields, itemDivider first and itemTitle last,
   * and each is stored by name. imageBadgeFirst and imageBadgeSecond share a type, so swapping
   * those two arguments still compiles but puts each badge in the other's field.
   */
  protected ContentsTwoItemMixedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemDivider, CommonItemImage itemImage1, ImageView imageBadgeFirst,
      ImageView imageBadgeSecond, CommonItemInfoType03 itemInfo, ConstraintLayout itemLayout,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBadgeFirst = imageBadgeFirst;
    this.imageBadgeSecond = imageBadgeSecond;
    this.itemInfo = itemInfo;
    this.itemLayout = itemLayout;
    this.itemImage1 = itemImage1;
    this.itemDivider = itemDivider;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static ContentsTwoItemMixedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentsTwoItemMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentsTwoItemMixedBinding>inflateInternal(inflater, AppResources.layout.layout_contents_2item_mixed_16x9, null, false, component);
  }

  @NonNull
  public static ContentsTwoItemMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentsTwoItemMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentsTwoItemMixedBinding>inflateInternal(inflater, AppResources.layout.layout_contents_2item_mixed_16x9, root, attachToRoot, component);
  }
}
