package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_lmenu_notice: the grade background and the info banner of the left menu header.
 */
public abstract class ViewLmenuNoticeBinding extends ViewDataBinding {
    public final View backgroundView;

    public final ImageView bannerImage;

    protected ViewLmenuNoticeBinding(Object bindingComponent, View root, int localFieldCount, View backgroundView, ImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.bannerImage = bannerImage;
    }
}
