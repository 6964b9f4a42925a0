/*
 * Holds typed references to the views of the view_sub_gnb header layout and inflates it through
 * the data-binding library. The constructor stores each passed view and then adds four second
 * names: group is the root cast to ViewGroup, title is newlineTextView, cartIcon is imageView and
 * cartCount is titleView. A CommonGnbView is handed in through setGnbView, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.common.view.CustomNewlineTextView;

public abstract class SubGnbBinding extends ViewDataBinding {
  @NonNull public final ImageButton backButton;

  @NonNull public final ImageButton closeButton;

  @NonNull public final LinearLayout containerLayout;

  @NonNull public final ImageButton menuButton;

  @NonNull public final CustomNewlineTextView newlineTextView;

  @NonNull public final RelativeLayout rowLayout;

  @NonNull public final TextView titleView;

  @NonNull public final ImageView imageView;

  /**
   * This field and the three below it are set in the constructor to objects already held here, not
   * to separate views.
   */
  public final ViewGroup group;

  public final CustomNewlineTextView title;

  public final ImageView cartIcon;

  public final TextView cartCount;

  protected CommonGnbView mGnbView;

  /**
   * Parameter order differs from field order; each assignment pairs by name.
   */
  protected SubGnbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RelativeLayout rowLayout, ImageView imageView, TextView titleView,
      ImageButton closeButton, ImageButton menuButton, LinearLayout containerLayout,
      CustomNewlineTextView newlineTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rowLayout = rowLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.menuButton = menuButton;
    this.containerLayout = containerLayout;
    this.newlineTextView = newlineTextView;
    // Throws ClassCastException if the layout's root is not a ViewGroup.
    this.group = (ViewGroup) _root;
    this.title = newlineTextView;
    this.cartIcon = imageView;
    this.cartCount = titleView;
  }

  /**
   * Abstract; the subclass decides how mGnbView is stored and bound. The annotation allows null.
   */
  public abstract void setGnbView(@Nullable CommonGnbView gnbView);

  @NonNull
  public static SubGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the library's default binding component and defers to the four-argument form, which
    // inflates view_sub_gnb through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubGnbBinding>inflateInternal(inflater, AppResources.layout.view_sub_gnb, root, attachToRoot, component);
  }

  @NonNull
  public static SubGnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<SubGnbBinding>inflateInternal(inflater, AppResources.layout.view_sub_gnb, null, false, component);
  }

}
