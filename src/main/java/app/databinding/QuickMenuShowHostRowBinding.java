/*
 * Declares typed references to the four views of a quick menu host row layout and the inflate
 * overloads that produce it. The constructor stores the views a subclass passes in. Every inflate
 * path reaches inflateInternal with the same layout resource, and the non-deprecated ones use
 * DataBindingUtil's default component.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class QuickMenuShowHostRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RadiusConstraintLayout rootLayout;

  @NonNull
  public final TextView hostName;
  @NonNull
  public final ImageView menuIcon;

  /**
   * The parameter order (menuIcon, iconImage, rootLayout, hostName) differs from the field order;
   * subclasses must follow the parameters.
   */
  protected QuickMenuShowHostRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon,
      ImageView iconImage, RadiusConstraintLayout rootLayout, TextView hostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.hostName = hostName;
  }

  @NonNull
  public static QuickMenuShowHostRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload lets a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickMenuShowHostRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<QuickMenuShowHostRowBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_quick_menu_show_host_row, root, attachToRoot, component);
  }

  @NonNull
  public static QuickMenuShowHostRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickMenuShowHostRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<QuickMenuShowHostRowBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_quick_menu_show_host_row, null, false, component);
  }
}
