/*
 * Holds the views of a pager item in an event module: product images, badge and icon images, and
 * text for name, price, discount, sub text and a count, all inside a rounded container. The
 * protected constructor stores the views that subclasses pass in. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, with the default binding component
 * unless one is given.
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
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01;

public abstract class Mevt06aPagerItemBinding extends ViewDataBinding {

    public final ImageView thumbImage;

    public final ImageView badgeImage;

    public final ImageViewType01 productImage;

    public final RadiusConstraintLayout container;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView discountText;

    public final ImageView iconImage;

    public final TextView subText;

    public final TextView countText;
    /**
     * itemThumb and productImage share the ImageViewType01 type. itemThumb is the first
     * constructor argument, although it is declared last.
     */
    public final ImageViewType01 itemThumb;

    /**
     * Five TextViews and three ImageViews follow in a fixed order, so arguments of the same type
     * can be swapped without a compile error. The order here must match the caller's order.
     */
    protected Mevt06aPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageViewType01 itemThumb,
            ImageView thumbImage, ImageView badgeImage, ImageViewType01 productImage,
            RadiusConstraintLayout container, TextView nameText, TextView priceText,
            TextView discountText, ImageView iconImage, TextView subText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemThumb = itemThumb;
        this.thumbImage = thumbImage;
        this.badgeImage = badgeImage;
        this.productImage = productImage;
        this.container = container;
        this.nameText = nameText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.iconImage = iconImage;
        this.subText = subText;
        this.countText = countText;
    }

    @NonNull
    public static Mevt06aPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so callers that don't customise binding adapters
        // can use this form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Mevt06aPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Mevt06aPagerItemBinding>inflateInternal(inflater, AppResources.layout.view_mevt06a_pager_item, root, attachToRoot, component);
    }

    @NonNull
    public static Mevt06aPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Mevt06aPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and a false attach flag, the returned root view has no layout
        // parameters from a container.
        return ViewDataBinding.<Mevt06aPagerItemBinding>inflateInternal(inflater, AppResources.layout.view_mevt06a_pager_item, null, false, component);
    }
}
