/*
 * Abstract data-binding base for the view_swipe_image_banner_module_d_row layout that exposes the
 * root ConstraintLayout and one ImageView. It keeps a SwipeImageBannerModuleDRowView variable in
 * mRowView, which a concrete subclass fills through setRowView. There is no getter here, so only
 * subclasses read the variable. All static inflate methods reach ViewDataBinding.inflateInternal
 * with this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleDRowView;

public abstract class SwipeImageBannerRowBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until setRowView stores a value; protected so subclass binding code can read it.
   */
  protected SwipeImageBannerModuleDRowView mRowView;

  /**
   * rootLayout comes before bannerImage, the reverse of the field order; both are assigned by
   * name.
   */
  protected SwipeImageBannerRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bannerImage = bannerImage;
  }

  public abstract void setRowView(@Nullable SwipeImageBannerModuleDRowView rowView);

  @NonNull
  public static SwipeImageBannerRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeImageBannerRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload taking an explicit binding component. It uses a null parent and no
    // attach, so the caller places the root view.
    return ViewDataBinding.<SwipeImageBannerRowBinding2>inflateInternal(inflater, AppResources.layout.view_swipe_image_banner_module_d_row, null, false, component);
  }

  @NonNull
  public static SwipeImageBannerRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeImageBannerRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwipeImageBannerRowBinding2>inflateInternal(inflater, AppResources.layout.view_swipe_image_banner_module_d_row, root, attachToRoot, component);
  }
}
