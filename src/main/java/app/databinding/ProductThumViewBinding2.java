/*
 * View binding for a layout inflated directly into a caller-supplied parent. inflate adds the
 * layout to that parent, then bind looks up seven child views by ID beneath it. The first view not
 * found aborts with a NullPointerException that names its resource, and the holder is built only
 * when all seven are present. The stored root is whatever view was passed to bind; through inflate
 * that is the parent itself, so getRoot returns the caller's ViewGroup.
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
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public final class ProductThumViewBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView adultProductView;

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

    @NonNull
    public final ConstraintLayout thumbRoot;

    /**
     * Private, so instances come only from bind, which has already confirmed that every view is
     * non-null.
     */
    private ProductThumViewBinding2(@NonNull View rootView, @NonNull TextView adultProductView,
        @NonNull ImageView imgTag, @NonNull MediaViewStub mediaViewStub,
        @NonNull TextView saleStatus, @NonNull ImageView shortsTag,
        @NonNull ConstraintLayout thumbRoot, @NonNull TextView txtTag) {
        this.rootView = rootView;
        this.adultProductView = adultProductView;
        this.imgTag = imgTag;
        this.mediaViewStub = mediaViewStub;
        this.saleStatus = saleStatus;
        this.shortsTag = shortsTag;
        this.thumbRoot = thumbRoot;
        this.txtTag = txtTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductThumViewBinding2 inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // The explicit check gives a clear error message, since this layout can only be inflated
        // into an existing parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches the layout to parent, which bind relies
        // on when it searches parent.
        inflater.inflate(AppResources.layout.product_thum_view_04, parent);
        // bind gets parent rather than the inflated view, so the lookups cover the subtrees of all
        // of parent's children.
        return bind(parent);
    }

    @NonNull
    public static ProductThumViewBinding2 bind(@NonNull View rootView) {
        // id holds the ID currently being looked up, so the code after the labeled block can name
        // whichever view was missing.
        int id;
        // The labeled block gives a single failure exit: every failed lookup breaks out to the
        // throw, and full success returns from inside the block.
        missingId: {
            id = AppResources.id.adult_product_view;
            // findChildViewById searches the children of rootView, not rootView itself. It returns
            // null when nothing matches or when rootView is not a ViewGroup.
            TextView adultProductView = ViewBindings.findChildViewById(rootView, id);
            if (adultProductView == null) {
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

            id = AppResources.id.thumb_root;
            ConstraintLayout thumbRoot = ViewBindings.findChildViewById(rootView, id);
            if (thumbRoot == null) {
                break missingId;
            }

            id = AppResources.id.txt_tag;
            TextView txtTag = ViewBindings.findChildViewById(rootView, id);
            if (txtTag == null) {
                break missingId;
            }

            // The argument order puts thumbRoot before txtTag, unlike the field order, and must
            // match the constructor's parameter order.
            return new ProductThumViewBinding2(rootView, adultProductView, imgTag, mediaViewStub,
                    saleStatus, shortsTag, thumbRoot, txtTag);
        }
        // getResourceName returns the fully qualified package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
