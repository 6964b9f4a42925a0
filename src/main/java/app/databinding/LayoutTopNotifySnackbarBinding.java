/*
 * Binds the views of the layout_top_notify_snackbar layout to final fields: two ImageViews, two
 * TextViews and a TopNotifySnackBarLayout. It also declares a TopNotifySnackBar variable field
 * that this class never assigns. Instances come only from the static inflate overloads, which pass
 * the layout id to ViewDataBinding.inflateInternal. The overloads without a component use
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
import com.velbenor.cjmall.mlc.presentation.component.noti.TopNotifySnackBar;
import com.velbenor.cjmall.mlc.presentation.component.noti.TopNotifySnackBarLayout;

public abstract class LayoutTopNotifySnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TopNotifySnackBarLayout snackBarLayout;

  @NonNull
  public final TextView message;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView messageView;

  /**
   * This class declares no setter, so the field is written only by subclass code.
   */
  protected TopNotifySnackBar snackBar;

  /**
   * Parameter order does not follow field order: messageView and iconView come first, then icon,
   * snackBarLayout and message. Callers must pass views in exactly this order. Both ImageView
   * slots share a type, as do both TextView slots, so swapping either pair still compiles but
   * binds the wrong view.
   */
  protected LayoutTopNotifySnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView,
      ImageView iconView,
      ImageView icon, TopNotifySnackBarLayout snackBarLayout, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.iconView = iconView;
    this.icon = icon;
    this.snackBarLayout = snackBarLayout;
    this.message = message;
  }

  @NonNull
  public static LayoutTopNotifySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopNotifySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes the binding component explicitly. The other overloads reach this
    // one after supplying DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<LayoutTopNotifySnackbarBinding>inflateInternal(inflater, AppResources.layout.layout_top_notify_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopNotifySnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopNotifySnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned binding's root view.
    return ViewDataBinding.<LayoutTopNotifySnackbarBinding>inflateInternal(inflater, AppResources.layout.layout_top_notify_snackbar, null, false, component);
  }
}
