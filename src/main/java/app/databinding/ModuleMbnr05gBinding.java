/*
 * Binds the views of the module_mbnr05g layout to final fields: two TopCropImageViews, a
 * BarPagination and a CustomRecyclerView. The layout declares no binding variables. Instances are
 * created only through the static inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.TopCropImageView;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleMbnr05gBinding extends ViewDataBinding {
  @NonNull
  public final TopCropImageView image;

  @NonNull
  public final BarPagination pagination;

  @NonNull
  public final CustomRecyclerView recyclerView;
  @NonNull
  public final TopCropImageView backgroundImage;

  /**
   * backgroundImage is the first view parameter even though it is declared last among the fields,
   * and it is followed by image. Both have type TopCropImageView, so swapping the first two view
   * arguments still compiles but binds each field to the other view.
   */
  protected ModuleMbnr05gBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopCropImageView backgroundImage,
      TopCropImageView image, BarPagination pagination, CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.image = image;
    this.pagination = pagination;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ModuleMbnr05gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMbnr05gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Called both directly with a component and from the three-argument overload with the default
    // component.
    return ViewDataBinding.<ModuleMbnr05gBinding>inflateInternal(inflater, AppResources.layout.module_mbnr05g, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMbnr05gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMbnr05gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached until the caller adds it to a layout.
    return ViewDataBinding.<ModuleMbnr05gBinding>inflateInternal(inflater, AppResources.layout.module_mbnr05g, null, false, component);
  }
}
