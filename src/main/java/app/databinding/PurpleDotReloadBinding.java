/*
 * Declares the icon and text views of the reload layout, plus static factories that inflate it
 * through the data binding runtime. The non-deprecated overloads supply the default binding
 * component and delegate to the deprecated ones, which perform the inflation and the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class PurpleDotReloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reloadIcon;

  @NonNull
  public final TextView reloadText;

  /**
   * The local field count comes from the concrete subclass; the two views are stored as given.
   */
  protected PurpleDotReloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView reloadIcon, TextView reloadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadIcon = reloadIcon;
    this.reloadText = reloadText;
  }

  @NonNull
  public static PurpleDotReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true. The cast relies on the layout
    // producing this binding type.
    return (PurpleDotReloadBinding)ViewDataBinding.<PurpleDotReloadBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_reload, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return (PurpleDotReloadBinding)ViewDataBinding.<PurpleDotReloadBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_reload, null, false, component);
  }
}
