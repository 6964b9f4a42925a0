/*
 * Typed holder for the views of a vertical media row layout, including the nested EasterEggBinding
 * of an included layout, built by inflating that layout through the data binding library. The two
 * overloads that inflate pass the binding type as an explicit type argument to inflateInternal
 * instead of casting, and the other two add DataBindingUtil's default component and forward to
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class VerticalMediaRowviewBinding extends ViewDataBinding {
  public final EasterEggBinding headerView;

  public final MediaViewStub mediaStub;

  public final TextView priceText;

  public final RadiusConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView titleText;
  public final TextView txtRankTag;

  /**
   * txtRankTag leads the parameter list; keep the order in step with the subclass's call.
   */
  protected VerticalMediaRowviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtRankTag,
      EasterEggBinding headerView, RadiusConstraintLayout rootLayout, MediaViewStub mediaStub,
      TextView titleText, TextView subtitleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRankTag = txtRankTag;
    this.headerView = headerView;
    this.rootLayout = rootLayout;
    this.mediaStub = mediaStub;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @NonNull
  public static VerticalMediaRowviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, then the two-argument overload: inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalMediaRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalMediaRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The compiler still checks the returned object at this call, so a mismatched binding class
    // throws ClassCastException.
    return ViewDataBinding.<VerticalMediaRowviewBinding>inflateInternal(inflater, AppResources.layout.mrec06_vertical_media_rowview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static VerticalMediaRowviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false leave the root without parent layout params.
    return ViewDataBinding.<VerticalMediaRowviewBinding>inflateInternal(inflater, AppResources.layout.mrec06_vertical_media_rowview, null, false, bindingComponent);
  }
}
