/*
 * Binds the view_debug_url_list_row_view layout, exposing one TextView as urlTextView; the inflate
 * overloads create it through ViewDataBinding.inflateInternal.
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

public abstract class ViewDebugUrlListRowViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView urlTextView;

  /**
   * Stores the single view; the root and the field count are handled by ViewDataBinding.
   */
  protected ViewDebugUrlListRowViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView urlTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.urlTextView = urlTextView;
  }

  @NonNull
  public static ViewDebugUrlListRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingUtil holds as the default component, which can be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDebugUrlListRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return (ViewDebugUrlListRowViewBinding)ViewDataBinding.<ViewDebugUrlListRowViewBinding>inflateInternal(inflater, AppResources.layout.view_debug_url_list_row_view, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewDebugUrlListRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // A non-null root with attachToRoot false lets the root's layout params be resolved against
    // that parent without adding it.
    return (ViewDebugUrlListRowViewBinding)ViewDataBinding.<ViewDebugUrlListRowViewBinding>inflateInternal(inflater, AppResources.layout.view_debug_url_list_row_view, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ViewDebugUrlListRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the overload above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
