/*
 * Exposes the thumb container and quantity label of the view_drop_quantity_thumb layout under two
 * names each: the layout-based fields and a second pair for other readers. Both pairs point at the
 * same view objects, which are set together in the constructor. The binding comes from the usual
 * static inflate overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ViewDropQuantityThumbBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutThumb;

  @NonNull
  public final TextView textQuantity;

  /** Names the drop graph view reads for the same two views. */
  public final LinearLayout thumbContainer;

  public final TextView txtRemainingCount;

  protected ViewDropQuantityThumbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutThumb, TextView textQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutThumb = layoutThumb;
    this.textQuantity = textQuantity;
    // Alias, not a copy: layoutThumb and thumbContainer are the same object, so a change made
    // through either name shows in both.
    this.thumbContainer = layoutThumb;
    // Likewise, setting text on txtRemainingCount updates textQuantity, because both names refer
    // to one TextView.
    this.txtRemainingCount = textQuantity;
  }

  @NonNull
  public static ViewDropQuantityThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDropQuantityThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_drop_quantity_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDropQuantityThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDropQuantityThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_drop_quantity_thumb, null, false, component);
  }
}
