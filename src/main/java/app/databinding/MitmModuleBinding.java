/*
 * An abstract binding for a module layout with a top-cropped image, an overlay view, a constraint
 * container and a recycler view, and no variables. A subclass passes the views to the constructor,
 * which keeps them in public final fields. Each static inflate overload leads to inflateInternal
 * with this module layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
import com.velbenor.cjmall.common.view.TopCropImageView;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class MitmModuleBinding extends ViewDataBinding {
  @NonNull
  public final TopCropImageView topImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * The arguments must follow this order: image, overlay, container, recycler view.
   */
  protected MitmModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopCropImageView topImage, View overlay, ConstraintLayout container,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.overlay = overlay;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MitmModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MitmModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag are forwarded as given.
    return ViewDataBinding.<MitmModuleBinding>inflateInternal(inflater, AppResources.layout.view_mitm01c_mdpl01b_module, parent, attachToParent, component);
  }

  @NonNull
  public static MitmModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MitmModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate with a null parent and attach false.
    return ViewDataBinding.<MitmModuleBinding>inflateInternal(inflater, AppResources.layout.view_mitm01c_mdpl01b_module, null, false, component);
  }
}
