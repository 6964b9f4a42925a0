/*
 * Abstract binding for the category tab row layout that exposes its one title TextView and offers
 * static factories to inflate that layout. The two non-deprecated inflate overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal with the layout id and cast the result, so a layout that yields another binding
 * type throws ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class CategoryTabRowBinding extends ViewDataBinding {

  public final TextView tabTitle;

  protected CategoryTabRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static CategoryTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryTabRowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_category_tab_row, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryTabRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryTabRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and the caller must attach it.
    return (CategoryTabRowBinding)ViewDataBinding.<CategoryTabRowBinding>inflateInternal(inflater, AppResources.layout.view_category_tab_row, null, false, component);
  }
}
