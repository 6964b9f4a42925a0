/*
 * Binds the views of the module_button_image_banner_c layout to final fields: two LinearLayouts,
 * container and footer, and a title TextView. The layout declares no binding variables. Instances
 * are created only through the static inflate overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ModuleButtonImageBannerCBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout footer;

  /**
   * container and footer are both LinearLayout, so swapping those two arguments compiles but binds
   * each field to the other view.
   */
  protected ModuleButtonImageBannerCBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView title, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.footer = footer;
  }

  @NonNull
  public static ModuleButtonImageBannerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleButtonImageBannerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate paths end here or at the parentless overload below, so both pass the same
    // layout id.
    return ViewDataBinding.<ModuleButtonImageBannerCBinding>inflateInternal(inflater, AppResources.layout.module_button_image_banner_c, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleButtonImageBannerCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleButtonImageBannerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false give a detached view, which the caller must add to a parent
    // itself.
    return ViewDataBinding.<ModuleButtonImageBannerCBinding>inflateInternal(inflater, AppResources.layout.module_button_image_banner_c, null, false, component);
  }
}
