/*
 * Exposes the views of a curation item layout as final fields and inflates that layout. Each view
 * reference is fixed once in the constructor, so a binding points at the same view objects for its
 * whole lifetime. The inflate overloads without a component argument look up DataBindingUtil's
 * default component and delegate to the deprecated overloads, which hand the layout id to
 * inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.module.component.pv.VideoPvView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.KBFListView;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;

public abstract class CurationItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final VideoPvView pvView;

  @NonNull
  public final CommonMediaVideoView videoView;

  @NonNull
  public final RadiusConstraintLayout radiusLayout;

  @NonNull
  public final KBFListView listView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final KBFListView layoutKbf;
  @NonNull
  public final View rankDim;
  @NonNull
  public final ImageView rankIcon;
  @NonNull
  public final VideoPvView videoPv;

  /**
   * The parameter order differs from the field order, and several parameters share a type: two
   * VideoPvView, two KBFListView, two ConstraintLayout and two ImageView. A caller that swaps
   * same-typed arguments still compiles but binds the wrong views.
   */
  protected CurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPvView videoPv,
      ImageView rankIcon,
      View rankDim,
      KBFListView layoutKbf,
      ConstraintLayout rootLayout, KBFListView listView, ConstraintLayout contentLayout,
      RadiusConstraintLayout radiusLayout, View divider, ImageView thumbImage, TextView titleText,
      VideoPvView pvView, CommonMediaVideoView videoView) {
    // The base constructor receives the binding component, the root view and the number of locally
    // observed fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPv = videoPv;
    this.rankIcon = rankIcon;
    this.rankDim = rankDim;
    this.layoutKbf = layoutKbf;
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.radiusLayout = radiusLayout;
    this.divider = divider;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
    this.pvView = pvView;
    this.videoView = videoView;
  }

  @NonNull
  public static CurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no default component has been registered, getDefaultComponent returns null and
    // inflation proceeds without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added under root; either way, the binding
    // returned is the one for the inflated layout.
    return ViewDataBinding.<CurationItemBinding>inflateInternal(inflater, AppResources.layout.view_curation_item, root, attachToRoot, component);
  }

  @NonNull
  public static CurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurationItemBinding>inflateInternal(inflater, AppResources.layout.view_curation_item, null, false, component);
  }
}
