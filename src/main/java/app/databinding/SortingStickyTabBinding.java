/*
 * Declares the abstract binding for the sorting sticky tab layout. The constructor stores each
 * view passed in by a concrete subclass into a public final field, and the static inflate
 * overloads create an instance from that layout. The forms without a component supply
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * inflateInternal with the layout id.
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
import com.velbenor.common.view.CustomRecyclerView;

public abstract class SortingStickyTabBinding extends ViewDataBinding {
  public final ConstraintLayout stickyLayout;

  public final ImageView bannerImage;

  public final View divider;

  public final TextView titleText;

  /**
   * A nested binding rather than a view, so the header's own views are reached through its fields.
   */
  public final EasterEggBinding sortingHeader;

  public final CustomRecyclerView tabRecycler;
  public final CustomRecyclerView listCategory;

  /**
   * Parameters are not in field order: listCategory comes first, so a subclass must pass views in
   * this parameter order or fields get the wrong views.
   */
  protected SortingStickyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView listCategory,
      ConstraintLayout stickyLayout, ImageView bannerImage, View divider, TextView titleText,
      EasterEggBinding sortingHeader, CustomRecyclerView tabRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCategory = listCategory;
    this.stickyLayout = stickyLayout;
    this.bannerImage = bannerImage;
    this.divider = divider;
    this.titleText = titleText;
    this.sortingHeader = sortingHeader;
    this.tabRecycler = tabRecycler;
  }

  @NonNull
  public static SortingStickyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortingStickyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SortingStickyTabBinding>inflateInternal(inflater, AppResources.layout.module_mrnk03a_sorting_sticky_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SortingStickyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortingStickyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is inflated unattached, with a null root and attachToRoot false.
    return ViewDataBinding.<SortingStickyTabBinding>inflateInternal(inflater, AppResources.layout.module_mrnk03a_sorting_sticky_tab, null, false, component);
  }
}
