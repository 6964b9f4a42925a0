/*
 * Holds a single MediaViewStub for a banner layout. Static inflate overloads create it from
 * module_mbni02_banner_view, with or without a parent. Overloads without a component use the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class ModuleMbni02BannerViewBinding extends ViewDataBinding {
  @NonNull
  public final MediaViewStub mediaView;

  /**
   * The constructor stores the media view; subclasses supply it.
   */
  protected ModuleMbni02BannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaViewStub mediaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaView = mediaView;
  }

  @NonNull
  public static ModuleMbni02BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMbni02BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner layout and casts it to this type. attachToRoot decides whether the new
    // view is added to the parent.
    return (ModuleMbni02BannerViewBinding)inflateInternal(inflater, AppResources.layout.module_mbni02_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMbni02BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMbni02BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the result stays detached until the caller
    // adds it.
    return (ModuleMbni02BannerViewBinding)inflateInternal(inflater, AppResources.layout.module_mbni02_banner_view, null, false, component);
  }
}
