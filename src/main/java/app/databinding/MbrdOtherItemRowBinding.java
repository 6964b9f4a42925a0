/*
 * Looks up three child views of a product row (a text button, an info view and a thumbnail view)
 * and holds them with the root they were found in. bind fails with a NullPointerException naming
 * the first view id it cannot find. inflate adds the row layout to a parent and then binds against
 * that parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01;

public final class MbrdOtherItemRowBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final ProductInfoView01 infoView;

    @NonNull
    public final ProductThumView01 thumView;

    private MbrdOtherItemRowBinding(@NonNull View rootView, @NonNull TextView button, @NonNull ProductInfoView01 infoView, @NonNull ProductThumView01 thumView) {
        this.rootView = rootView;
        this.button = button;
        this.infoView = infoView;
        this.thumView = thumView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MbrdOtherItemRowBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = AppResources.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = AppResources.id.info_view;
            ProductInfoView01 infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = AppResources.id.thum_view;
            ProductThumView01 thumView = ViewBindings.findChildViewById(rootView, id);
            if (thumView == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view.
            return new MbrdOtherItemRowBinding(rootView, button, infoView, thumView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // so a missing info view is reported by its info_view entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MbrdOtherItemRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly, since the layout is attached to it and then bound
        // against it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(AppResources.layout.view_mbrd10a_other_item_row_view, parent);
        // Binds against parent rather than a new child view, so getRoot of the result returns
        // parent.
        return bind(parent);
    }
}
