/*
 * Looks up the views of a product thumbnail layout by id, keeps them in public final fields, and
 * records the view it searched as the root. inflate adds the layout's views to a given parent and
 * then binds against that parent. bind can also be used directly on a view whose descendants
 * already carry these ids. Binding either finds every required view or throws, so a partly filled
 * binding is never built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.info.AdToolTipView;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public final class ProductThumViewBinding implements ViewBinding {
  /**
   * This is the view that bind searched and getRoot returns; after inflate it is the parent passed
   * in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AdToolTipView adTag;

  @NonNull
  public final TextView adultProductView;

  @NonNull
  public final View imageDimView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final MediaViewStub mediaViewStub;

  @NonNull
  public final TextView saleStatus;

  @NonNull
  public final ImageView shortsTag;

  @NonNull
  public final TextView txtTag;

  private ProductThumViewBinding(@NonNull View rootView, @NonNull AdToolTipView adTag,
      @NonNull TextView adultProductView, @NonNull View imageDimView, @NonNull ImageView imgTag,
      @NonNull MediaViewStub mediaViewStub, @NonNull TextView saleStatus,
      @NonNull ImageView shortsTag, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.adTag = adTag;
    this.adultProductView = adultProductView;
    this.imageDimView = imageDimView;
    this.imgTag = imgTag;
    this.mediaViewStub = mediaViewStub;
    this.saleStatus = saleStatus;
    this.shortsTag = shortsTag;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductThumViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but a null still fails here first, before inflation,
    // with an exception naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the layout to parent, so its views become
    // part of parent and are found by searching it.
    inflater.inflate(AppResources.layout.product_thum_view_01, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductThumViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error
    // below, with id still holding the lookup that failed.
    missingId: {
      id = AppResources.id.ad_tag;
      // findChildViewById searches rootView's children and their descendants; null means no view
      // with that id was found there.
      AdToolTipView adTag = ViewBindings.findChildViewById(rootView, id);
      if (adTag == null) {
        break missingId;
      }

      id = AppResources.id.adult_product_view;
      TextView adultProductView = ViewBindings.findChildViewById(rootView, id);
      if (adultProductView == null) {
        break missingId;
      }

      id = AppResources.id.image_dim_view;
      View imageDimView = ViewBindings.findChildViewById(rootView, id);
      if (imageDimView == null) {
        break missingId;
      }

      id = AppResources.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = AppResources.id.media_view_stub;
      MediaViewStub mediaViewStub = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewStub == null) {
        break missingId;
      }

      id = AppResources.id.sale_status;
      TextView saleStatus = ViewBindings.findChildViewById(rootView, id);
      if (saleStatus == null) {
        break missingId;
      }

      id = AppResources.id.shorts_tag;
      ImageView shortsTag = ViewBindings.findChildViewById(rootView, id);
      if (shortsTag == null) {
        break missingId;
      }

      id = AppResources.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ProductThumViewBinding(rootView, adTag, adultProductView, imageDimView, imgTag,
          mediaViewStub, saleStatus, shortsTag, txtTag);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // only shorts_tag is absent, lookups through sale_status succeed and the message names the
    // shorts_tag id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
