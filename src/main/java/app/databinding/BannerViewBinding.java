/*
 * Gives typed access to the banner layout's two views, a rounded container and a media stub, and
 * offers four ways to inflate it. The two non-deprecated inflate overloads fill in the default
 * binding component and pass the call on to the deprecated ones. Those call inflateInternal with
 * the banner layout id. The object that comes back is a generated subclass, since this class is
 * abstract.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class BannerViewBinding extends ViewDataBinding {
  /**
   * Subclasses pass in the views they located. Both fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected BannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusConstraintLayout radiusLayout, MediaViewStub mediaViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radiusLayout = radiusLayout;
    this.mediaViewStub = mediaViewStub;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the root supply layout parameters, but the
    // inflated view is not added to it.
    return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, AppResources.layout.view_mbni03a_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, AppResources.layout.view_mbni03a_banner_view, null, false, component);
  }

  public final RadiusConstraintLayout radiusLayout;

  public final MediaViewStub mediaViewStub;
}
