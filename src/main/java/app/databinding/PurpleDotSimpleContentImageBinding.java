/*
 * Gives typed access to a title, an image and a description view inflated from the
 * purple_dot_component_simple_content_image layout. It has no bindable variables, so callers set
 * the text and image on the fields themselves after they get the binding from an inflate overload.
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

public abstract class PurpleDotSimpleContentImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final TextView textDescription;

  /**
   * The three view arguments are stored in final fields; root and _localFieldCount pass straight
   * to ViewDataBinding.
   */
  protected PurpleDotSimpleContentImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle, ImageView imageContent, TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.imageContent = imageContent;
    this.textDescription = textDescription;
  }

  @NonNull
  public static PurpleDotSimpleContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, supplying DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotSimpleContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of two inflateInternal calls that name this layout; both must change together.
    return inflateInternal(inflater, AppResources.layout.purple_dot_component_simple_content_image, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotSimpleContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotSimpleContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.purple_dot_component_simple_content_image, null, false, component);
  }
}
