/*
 * Declares the abstract binding for the module_mrec_bottom_blank layout, whose only tracked view
 * is a root LinearLayout. The constructor stores that single view under two field names, and the
 * inflate overloads route to ViewDataBinding.inflateInternal with this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class MrecBottomBlankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Always the same object as rootLayout, because the constructor assigns both from one parameter.
   */
  public final LinearLayout bottomBlank;

  protected MrecBottomBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomBlank = rootLayout;
  }

  @NonNull
  public static MrecBottomBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MrecBottomBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<MrecBottomBlankBinding>inflateInternal(inflater, AppResources.layout.module_mrec_bottom_blank, root, attachToRoot, component);
  }

  @NonNull
  public static MrecBottomBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MrecBottomBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<MrecBottomBlankBinding>inflateInternal(inflater, AppResources.layout.module_mrec_bottom_blank, null, false, component);
  }
}
