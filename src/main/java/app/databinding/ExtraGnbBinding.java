/*
 * Binds a layout holding a close button, a container and a text view, and exposes the root as a
 * ViewGroup plus a second name for the text view. setCommonGnbView is abstract, so the concrete
 * subclass decides how the given view is kept and bound. Inflation goes through DataBindingUtil's
 * default component or a passed component and ends in inflateInternal with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.common.view.CustomNewlineTextView;

public abstract class ExtraGnbBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomNewlineTextView newlineText;

  /**
   * Not annotated NonNull, yet the constructor always assigns it from the root.
   */
  public final ViewGroup group;

  public final CustomNewlineTextView title;

  protected CommonGnbView mCommonGnbView;

  protected ExtraGnbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, RelativeLayout container, CustomNewlineTextView newlineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.newlineText = newlineText;
    // The cast requires the layout root to be a ViewGroup; any other root view throws
    // ClassCastException while the binding is being built.
    this.group = (ViewGroup) _root;
    // title and newlineText refer to the same object, so a change made through either name affects
    // the one view.
    this.title = newlineText;
  }

  /**
   * Abstract; the body comes from the concrete subclass, and the annotation allows null.
   */
  public abstract void setCommonGnbView(@Nullable CommonGnbView commonGnbView);

  @NonNull
  public static ExtraGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExtraGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtraGnbBinding>inflateInternal(inflater, AppResources.layout.view_extra_gnb, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraGnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExtraGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtraGnbBinding>inflateInternal(inflater, AppResources.layout.view_extra_gnb, null, false, component);
  }
}
