/*
 * Holds typed references to the views of the module_msrt01_banner layout and offers static inflate
 * overloads that build it. Every overload ends in ViewDataBinding.inflateInternal with that layout
 * resource; the shorter ones only fill in the default binding component, a null parent or false
 * for attaching. The class is abstract, so inflateInternal returns a concrete subclass whose
 * constructor hands each found view to the protected constructor here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class ModuleMsrt01BannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EasterEggBinding headerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MediaViewStub mediaViewStub;

  @NonNull
  public final TextView titleView;

  /**
   * Parameters come in a different order from the field declarations: titleView is third and
   * headerView fourth, so a subclass must pass them by position exactly as listed here.
   */
  protected ModuleMsrt01BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout constraintLayout, TextView titleView,
      EasterEggBinding headerView, ImageView imageView, MediaViewStub mediaViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.titleView = titleView;
    this.headerView = headerView;
    this.imageView = imageView;
    this.mediaViewStub = mediaViewStub;
  }

  @NonNull
  public static ModuleMsrt01BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleMsrt01BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached; callers add it to a
    // container themselves.
    return (ModuleMsrt01BannerBinding)ViewDataBinding.<ModuleMsrt01BannerBinding>inflateInternal(inflater, AppResources.layout.module_msrt01_banner, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ModuleMsrt01BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (ModuleMsrt01BannerBinding)ViewDataBinding.<ModuleMsrt01BannerBinding>inflateInternal(inflater, AppResources.layout.module_msrt01_banner, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ModuleMsrt01BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
