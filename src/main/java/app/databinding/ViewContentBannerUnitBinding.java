/*
 * Exposes two check boxes, a rounded banner container and two media stubs of the
 * view_content_banner_unit layout, and creates the binding by inflating that layout. The
 * constructor only stores the views the concrete subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. When those arguments are omitted, the
 * overloads pass DataBindingUtil's default component or inflate with a null parent and
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class ViewContentBannerUnitBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadiusConstraintLayout bannerLayout;

  @NonNull
  public final MediaViewStub mediaStub;
  @NonNull
  public final CheckBox btnSound;
  /**
   * Same type as mediaStub; each field simply holds whichever view the subclass passes in its
   * position.
   */
  @NonNull
  public final com.velbenor.cjmall.module.common.compoent.media.MediaViewStub viewContent;

  /**
   * Argument order is viewContent, btnSound, checkBox, bannerLayout, mediaStub, which differs from
   * the field order. btnSound and checkBox are both CheckBox, and viewContent and mediaStub are
   * both MediaViewStub. A swap within either pair compiles and silently exchanges the views.
   */
  protected ViewContentBannerUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , com.velbenor.cjmall.module.common.compoent.media.MediaViewStub viewContent
        , CheckBox btnSound, CheckBox checkBox, RadiusConstraintLayout bannerLayout,
      MediaViewStub mediaStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewContent = viewContent;
    this.btnSound = btnSound;
    this.checkBox = checkBox;
    this.bannerLayout = bannerLayout;
    this.mediaStub = mediaStub;
  }

  @NonNull
  public static ViewContentBannerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added; the caller's root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewContentBannerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the view detached even when attachToRoot is true.
    return ViewDataBinding.<ViewContentBannerUnitBinding>inflateInternal(inflater, AppResources.layout.view_content_banner_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContentBannerUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewContentBannerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout_ attributes are not applied until the
    // view is attached.
    return ViewDataBinding.<ViewContentBannerUnitBinding>inflateInternal(inflater, AppResources.layout.view_content_banner_unit, null, false, component);
  }
}
