/*
 * Holds typed references to the three views of a banner layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, which builds the view tree and
 * returns the concrete subclass whose constructor fills the final fields. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated ones
 * that take it explicitly.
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

public abstract class ButtonImageBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Subclasses pass in the views they found in the inflated tree. The fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected ButtonImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, TextView titleText, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static ButtonImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, LayoutInflater uses it to build layout params for the new tree, and
    // attachToRoot decides whether the tree is also added to it.
    return ViewDataBinding.<ButtonImageBannerBinding>inflateInternal(inflater, AppResources.layout.module_button_image_banner_b, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ButtonImageBannerBinding>inflateInternal(inflater, AppResources.layout.module_button_image_banner_b, null, false, component);
  }
}
