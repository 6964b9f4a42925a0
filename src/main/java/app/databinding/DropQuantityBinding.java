/*
 * Binds the view_drop_quantity layout: a LinearLayout root, two divider views and three nested
 * ViewDropQuantityThumbBinding instances (layoutThumb, minusButton, plusButton). Because those
 * three fields are bindings rather than views, their own child views are reached through each
 * one's fields. The static inflate overloads all end in inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DropQuantityBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final ViewDropQuantityThumbBinding minusButton;

  public final ViewDropQuantityThumbBinding plusButton;

  public final View topDivider;

  public final View bottomDivider;
  public final ViewDropQuantityThumbBinding layoutThumb;

  /**
   * layoutThumb comes first among the parameters but is declared last; the three thumb parameters
   * share one type, so their order alone decides which field each binding lands in.
   */
  protected DropQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDropQuantityThumbBinding layoutThumb,
      LinearLayout rootLayout, ViewDropQuantityThumbBinding minusButton, ViewDropQuantityThumbBinding plusButton,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutThumb = layoutThumb;
    this.rootLayout = rootLayout;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static DropQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated; lets a caller choose the binding component while fixing the parent to null and
    // attachment to false.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DropQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropQuantityBinding>inflateInternal(inflater, R.layout.view_drop_quantity, root, attachToRoot, component);
  }
}
