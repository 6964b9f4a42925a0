/*
 * Holds direct references to twelve child views of the product_thum_view_05 layout, so callers
 * need no repeated id lookups. inflate adds the layout's views into a parent that the caller
 * supplies, then binds that parent. bind can also be used on any view that already contains these
 * children. bind looks up each id in turn and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id's resource. Either every field is set or no binding is
 * created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public final class ProductThumView05Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adultProductView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ConstraintLayout layout1Horizontal;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView saleStatus;

  @NonNull
  public final TextView txtItemCnt;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final ProductKBFView viewKbf;

  private ProductThumView05Binding(@NonNull View rootView, @NonNull TextView adultProductView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView imgTag, @NonNull ConstraintLayout layout1Horizontal,
      @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
      @NonNull TextView saleStatus, @NonNull TextView txtItemCnt, @NonNull TextView txtTag,
      @NonNull ProductKBFView viewKbf) {
    this.rootView = rootView;
    this.adultProductView = adultProductView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgTag = imgTag;
    this.layout1Horizontal = layout1Horizontal;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.saleStatus = saleStatus;
    this.txtItemCnt = txtItemCnt;
    this.txtTag = txtTag;
    this.viewKbf = viewKbf;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductThumView05Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check enforces the @NonNull contract at runtime. The inflate call below attaches the
    // views to the parent and has nowhere to put them without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent. The lookups that follow
    // therefore search the parent's whole subtree, which may also hold other children of that
    // parent.
    inflater.inflate(AppResources.layout.product_thum_view_05, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductThumView05Binding bind(@NonNull View rootView) {
    // id is set before each lookup. When a break leaves the block, id still holds the id that was
    // not found.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw below.
    missingId: {
      id = AppResources.id.adult_product_view;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // carries the id.
      TextView adultProductView = ViewBindings.findChildViewById(rootView, id);
      if (adultProductView == null) {
        break missingId;
      }

      id = AppResources.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = AppResources.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = AppResources.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = AppResources.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = AppResources.id.layout_1_horizontal;
      ConstraintLayout layout1Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (layout1Horizontal == null) {
        break missingId;
      }

      id = AppResources.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = AppResources.id.layout_3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = AppResources.id.sale_status;
      TextView saleStatus = ViewBindings.findChildViewById(rootView, id);
      if (saleStatus == null) {
        break missingId;
      }

      id = AppResources.id.txt_item_cnt;
      TextView txtItemCnt = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCnt == null) {
        break missingId;
      }

      id = AppResources.id.txt_tag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = AppResources.id.view_kbf;
      ProductKBFView viewKbf = ViewBindings.findChildViewById(rootView, id);
      if (viewKbf == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new ProductThumView05Binding(rootView, adultProductView, img1, img2, img3, imgTag,
          layout1Horizontal, layout2, layout3, saleStatus, txtItemCnt, txtTag, viewKbf);
    }
    // Example: if img_2 is absent, the lookups for adult_product_view and img_1 succeed and id is
    // left at img_2. The message then ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
