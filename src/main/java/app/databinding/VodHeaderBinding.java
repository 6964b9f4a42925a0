/*
 * Abstract binding for a VOD detail header layout, exposing nine views and one VodHeaderModule
 * variable. The views are a SwitchCompat, two ConstraintLayouts, two ImageViews and four
 * TextViews. Callers inflate module_vod_detail_vod_header through the static overloads, which end
 * in inflateInternal and a cast, then pass the module to setVodHeaderModule. That setter is
 * abstract and no getter is declared, so how the module feeds the views lives in a concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.view.module.VodHeaderModule;

public abstract class VodHeaderBinding extends ViewDataBinding {

  public final SwitchCompat switchView;

  public final ConstraintLayout headerLayout;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final ConstraintLayout infoLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

  public final TextView badgeView;

  /**
   * Holds the header module variable; only subclasses can read it, since no getter is declared.
   */
  protected VodHeaderModule mVodHeaderModule;

  /**
   * Arguments must follow this order: four TextViews in a row (title, subtitle, price, badge) plus
   * same-typed pairs of ImageViews and ConstraintLayouts, so a swapped argument compiles but binds
   * the wrong view.
   */
  protected VodHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchView, ConstraintLayout headerLayout, ImageView imageLeft,
      ImageView imageRight, ConstraintLayout infoLayout, TextView titleView, TextView subtitleView,
      TextView priceView, TextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.headerLayout = headerLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.infoLayout = infoLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.badgeView = badgeView;
  }

  public abstract void setVodHeaderModule(VodHeaderModule vodHeaderModule);

  @NonNull
  public static VodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; a layout yielding
    // another binding type makes the cast throw ClassCastException.
    return (VodHeaderBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_vod_detail_vod_header, root, attachToRoot, component);
  }

  @NonNull
  public static VodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned header view must be added to a container by the
    // caller.
    return (VodHeaderBinding)ViewDataBinding.<VodHeaderBinding>inflateInternal(inflater, AppResources.layout.module_vod_detail_vod_header, null, false, component);
  }
}
