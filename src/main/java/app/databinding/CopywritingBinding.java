/*
 * Abstract data-binding holder for the view_copywriting layout. It keeps typed references to a
 * title text view, a subtitle text view and their RelativeLayout container. The inflate overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, and those call ViewDataBinding.inflateInternal with the layout id and return a
 * concrete subclass instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class CopywritingBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView subtitle;

  protected CopywritingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RelativeLayout container, TextView subtitle) {
    // The base class records the component and root first, and then each final view field is set
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
  }

  @NonNull
  public static CopywritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CopywritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With a null root, no layout
    // params come from a parent.
    return ViewDataBinding.<CopywritingBinding>inflateInternal(inflater, AppResources.layout.view_copywriting, root, attachToRoot, component);
  }

  @NonNull
  public static CopywritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CopywritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached, and the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<CopywritingBinding>inflateInternal(inflater, AppResources.layout.view_copywriting, null, false, component);
  }
}
