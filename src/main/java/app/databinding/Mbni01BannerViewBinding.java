/*
 * Exposes the nine views of the banner layout, including a MediaViewStub slot and a
 * RadiusConstraintLayout container, and inflates view_mbni01_banner_view. No variables are
 * declared, so the class only maps views. Inflation always goes through
 * ViewDataBinding.inflateInternal; the overloads without a component argument pass
 * DataBindingUtil's default component first.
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
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class Mbni01BannerViewBinding extends ViewDataBinding {
  public final ImageView bannerImageA;

  public final ImageView bannerImageB;

  public final View bannerDivider;

  public final RadiusConstraintLayout bannerContainer;

  public final MediaViewStub bannerMedia;

  public final TextView bannerText;

  public final View bannerOverlay;
  public final ImageView backgroundImage;
  public final ImageView brandLogoImage;

  /**
   * The four ImageView parameters and the two plain View parameters share types. The order
   * brandLogoImage, backgroundImage, bannerImageA, bannerImageB and then bannerOverlay,
   * bannerDivider must match what the subclass supplies, or views of the same type swap without
   * error.
   */
  protected Mbni01BannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandLogoImage,
      ImageView backgroundImage,
      ImageView bannerImageA, ImageView bannerImageB, View bannerOverlay,
      RadiusConstraintLayout bannerContainer, TextView bannerText,
      MediaViewStub bannerMedia, View bannerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogoImage = brandLogoImage;
    this.backgroundImage = backgroundImage;
    this.bannerImageA = bannerImageA;
    this.bannerImageB = bannerImageB;
    this.bannerOverlay = bannerOverlay;
    this.bannerContainer = bannerContainer;
    this.bannerText = bannerText;
    this.bannerMedia = bannerMedia;
    this.bannerDivider = bannerDivider;
  }

  @NonNull
  public static Mbni01BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbni01BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned root view later.
    return ViewDataBinding.<Mbni01BannerViewBinding>inflateInternal(inflater, AppResources.layout.view_mbni01_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static Mbni01BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Mbni01BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters are inherited, so a caller that attaches the view
    // afterwards must rely on the layout's own or default parameters.
    return ViewDataBinding.<Mbni01BannerViewBinding>inflateInternal(inflater, AppResources.layout.view_mbni01_banner_view, null, false, component);
  }
}
