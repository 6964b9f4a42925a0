/*
 * Holds direct view references for the temp_product_thum_view_04 layout and builds the binding
 * through inflate. No binding variable is declared, so the class offers only view access.
 * Subclasses pass eleven views in the constructor's order, which differs from the order in which
 * the fields are declared.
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
import com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView;

public abstract class TempProductThumView04Binding extends ViewDataBinding {

    public final ImageView thumbImage;

    public final ImageView badgeImage;

    public final RadiusConstraintLayout radiusLayout;

    public final ConstraintLayout infoLayout;

    public final TextView priceText;

    public final ProductKBFView kbfView;
    /**
     * imgFlag and imgItemSub are typed as plain View, so widget-specific calls on them need a
     * cast.
     */
    public final View imgFlag;
    public final ImageView imgItem;
    public final View imgItemSub;
    /**
     * layoutImage and radiusLayout share a type but come from separate arguments and are not
     * aliased here.
     */
    public final RadiusConstraintLayout layoutImage;
    public final TextView txtTag;

    /**
     * The argument order begins with the five fields declared last. Swapping two arguments of the
     * same type, such as thumbImage and badgeImage, would compile but bind the wrong views.
     */
    protected TempProductThumView04Binding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView txtTag,
            RadiusConstraintLayout layoutImage,
            View imgItemSub,
            ImageView imgItem,
            View imgFlag,
            ImageView thumbImage,
            ImageView badgeImage,
            RadiusConstraintLayout radiusLayout,
            ConstraintLayout infoLayout,
            TextView priceText,
            ProductKBFView kbfView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTag = txtTag;
        this.layoutImage = layoutImage;
        this.imgItemSub = imgItemSub;
        this.imgItem = imgItem;
        this.imgFlag = imgFlag;
        this.thumbImage = thumbImage;
        this.badgeImage = badgeImage;
        this.radiusLayout = radiusLayout;
        this.infoLayout = infoLayout;
        this.priceText = priceText;
        this.kbfView = kbfView;
    }

    @NonNull
    public static TempProductThumView04Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TempProductThumView04Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Adds the inflated view to root only when attachToRoot is true; otherwise root just
        // supplies layout params.
        return ViewDataBinding.<TempProductThumView04Binding>inflateInternal(inflater, AppResources.layout.temp_product_thum_view_04, root, attachToRoot, component);
    }

    @NonNull
    public static TempProductThumView04Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TempProductThumView04Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent, so the view stays detached.
        return ViewDataBinding.<TempProductThumView04Binding>inflateInternal(inflater, AppResources.layout.temp_product_thum_view_04, null, false, component);
    }
}
