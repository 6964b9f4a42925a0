/*
 * Base data binding for a menu item made of a LinearLayout container and a text view, with no
 * bound variables. Every inflate overload ends in one of two inflateInternal calls on the same
 * layout resource, and those calls differ only in whether a parent and an attach flag are passed.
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

public abstract class HamburgerMenuNoZzimBinding extends ViewDataBinding {
  public final LinearLayout hamburgerMenuLayout;

  public final TextView hamburgerMenuText;

  /**
   * Called only by the concrete subclass; the container argument comes before the text, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected HamburgerMenuNoZzimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hamburgerMenuLayout, TextView hamburgerMenuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hamburgerMenuLayout = hamburgerMenuLayout;
    this.hamburgerMenuText = hamburgerMenuText;
  }

  @NonNull
  public static HamburgerMenuNoZzimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HamburgerMenuNoZzimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, because the inflater then adds the view to
    // it.
    return ViewDataBinding.<HamburgerMenuNoZzimBinding>inflateInternal(inflater, AppResources.layout.view_hamburger_menu_no_zzim, root, attachToRoot, component);
  }

  @NonNull
  public static HamburgerMenuNoZzimBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below rather than calling inflateInternal directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HamburgerMenuNoZzimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the view comes back detached.
    return ViewDataBinding.<HamburgerMenuNoZzimBinding>inflateInternal(inflater, AppResources.layout.view_hamburger_menu_no_zzim, null, false, component);
  }
}
