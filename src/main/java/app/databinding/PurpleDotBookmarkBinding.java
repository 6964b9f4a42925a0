/*
 * Abstract data-binding base for the button_purple_dot_bookmark layout, exposing its root
 * ConstraintLayout, a TextView and an ImageView as final fields, with no binding variables. All
 * four static inflate methods reach ViewDataBinding.inflateInternal with this layout. The two
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class PurpleDotBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters arrive as rootLayout, labelText, iconImage, the reverse of the field declarations,
   * and each is assigned by name.
   */
  protected PurpleDotBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView labelText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static PurpleDotBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<PurpleDotBookmarkBinding>inflateInternal(inflater, AppResources.layout.button_purple_dot_bookmark, null, false, component);
  }

  @NonNull
  public static PurpleDotBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters to the
    // inflated view.
    return ViewDataBinding.<PurpleDotBookmarkBinding>inflateInternal(inflater, AppResources.layout.button_purple_dot_bookmark, root, attachToRoot, component);
  }
}
