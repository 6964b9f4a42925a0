/*
 * Abstract data-binding holder for the module_sub_title layout, exposing a title text and a
 * content text. Each static inflate overload reaches ViewDataBinding.inflateInternal with that
 * layout, and the overloads without a component argument use DataBindingUtil's default component.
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

public abstract class SubTitleBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView content;

  /**
   * content comes before titleText, the reverse of the field order. Both are TextView, so swapped
   * arguments compile but fill the wrong fields.
   */
  protected SubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.titleText = titleText;
  }

  @NonNull
  public static SubTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters to the inflated view.
    return ViewDataBinding.<SubTitleBinding>inflateInternal(inflater, AppResources.layout.module_sub_title, root, attachToRoot, component);
  }

  @NonNull
  public static SubTitleBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned detached, and the caller attaches it.
    return ViewDataBinding.<SubTitleBinding>inflateInternal(inflater, AppResources.layout.module_sub_title, null, false, component);
  }
}
