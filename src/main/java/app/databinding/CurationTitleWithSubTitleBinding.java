/*
 * Base class for a data binding of a layout holding a title text and a subtitle text. Instances
 * come from ViewDataBinding.inflateInternal, which creates the concrete binding for the layout
 * resource, and every inflate overload ends in one of two inflateInternal calls.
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

public abstract class CurationTitleWithSubTitleBinding extends ViewDataBinding {
  public final TextView curationTitleText;

  public final TextView curationSubTitleText;

  /**
   * Protected, so only a concrete subclass calls it; _localFieldCount is passed straight to
   * ViewDataBinding, and the two text views are stored as final fields.
   */
  protected CurationTitleWithSubTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView curationTitleText, TextView curationSubTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curationTitleText = curationTitleText;
    this.curationSubTitleText = curationSubTitleText;
  }

  @NonNull
  public static CurationTitleWithSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurationTitleWithSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater, so with true the view is added to root, and root
    // must then be non-null.
    return ViewDataBinding.<CurationTitleWithSubTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_curation_title_with_sub_title, root, attachToRoot, component);
  }

  @NonNull
  public static CurationTitleWithSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurationTitleWithSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached view with no parent layout params.
    return ViewDataBinding.<CurationTitleWithSubTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_curation_title_with_sub_title, null, false, component);
  }
}
