/*
 * Binds the tool_tip_info_layout layout to three views: an AppCompatImageButton, a LinearLayout
 * and a TextView. Only the inflate overloads create instances. The overloads that take no
 * component fetch DataBindingUtil's default component and pass it to the overloads that call
 * ViewDataBinding.inflateInternal with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ToolTipInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipText;

  /**
   * The three views differ in type, so a reordered argument list fails to compile instead of
   * swapping the fields.
   */
  protected ToolTipInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, LinearLayout tipLayout, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
  }

  @NonNull
  public static ToolTipInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the globally registered default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolTipInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view. With attachToRoot true, the view is
    // also added as a child of root.
    return ViewDataBinding.<ToolTipInfoLayoutBinding>inflateInternal(inflater, AppResources.layout.tool_tip_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolTipInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolTipInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached. Adding the root view to a container is up to
    // the caller.
    return ViewDataBinding.<ToolTipInfoLayoutBinding>inflateInternal(inflater, AppResources.layout.tool_tip_info_layout, null, false, component);
  }
}
