/*
 * Declares the abstract binding for the module_bnr05f_horziontal_scrolll layout, exposing its two
 * ConstraintLayouts and two CustomRecyclerViews as final fields. Callers obtain an instance
 * through the inflate overloads, which all end in ViewDataBinding.inflateInternal with that
 * layout. The library builds the concrete binding from the layout and passes the views into the
 * protected constructor.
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
import com.velbenor.common.view.CustomRecyclerView;

public abstract class HorizontalScrollBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomRecyclerView scrollRecycler;
  @NonNull
  public final ConstraintLayout layoutRoot;
  @NonNull
  public final CustomRecyclerView listContent;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass the
   * views in this order: listContent, layoutRoot, rootLayout, scrollRecycler.
   */
  protected HorizontalScrollBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView listContent,
      ConstraintLayout layoutRoot,
      ConstraintLayout rootLayout, CustomRecyclerView scrollRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContent = listContent;
    this.layoutRoot = layoutRoot;
    this.rootLayout = rootLayout;
    this.scrollRecycler = scrollRecycler;
  }

  @NonNull
  public static HorizontalScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<HorizontalScrollBannerBinding>inflateInternal(inflater, AppResources.layout.module_bnr05f_horziontal_scrolll, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<HorizontalScrollBannerBinding>inflateInternal(inflater, AppResources.layout.module_bnr05f_horziontal_scrolll, null, false, component);
  }
}
