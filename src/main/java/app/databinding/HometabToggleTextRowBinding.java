/*
 * Wraps the views of the home-tab toggle row layout, two ConstraintLayout halves and two
 * TextViews, and offers static inflate overloads that build an instance of a concrete subclass
 * from that layout. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which do the inflation through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class HometabToggleTextRowBinding extends ViewDataBinding {
  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final TextView toggleText;
  public final TextView tabName;

  protected HometabToggleTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabName,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, TextView toggleText) {
    // The base constructor has to run first. The final view fields are then set once, so an
    // instance keeps the same four views for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabName = tabName;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.toggleText = toggleText;
  }

  @NonNull
  public static HometabToggleTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HometabToggleTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root and the binding's root view gets
    // root as its parent; when root is null no parent layout parameters can be applied.
    return ViewDataBinding.<HometabToggleTextRowBinding>inflateInternal(inflater, AppResources.layout.view_sub_hometab_toggle_text_row, root, attachToRoot, component);
  }

  @NonNull
  public static HometabToggleTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HometabToggleTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root view is
    // detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<HometabToggleTextRowBinding>inflateInternal(inflater, AppResources.layout.view_sub_hometab_toggle_text_row, null, false, component);
  }
}
