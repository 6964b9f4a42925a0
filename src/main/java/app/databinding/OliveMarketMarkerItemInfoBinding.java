/*
 * Holds the views of a marker info panel: a close button, icon and thumbnail images, title,
 * subtitle and price texts, and their containers. It also holds two variables, a MarkerItem and an
 * OliveMarketMarkerView. Their setters are abstract, so a concrete subclass decides how setting
 * them updates the views. The inflate overloads end in ViewDataBinding.inflateInternal with the
 * marker info layout, and the subclass fills the view fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.olivemarket.MarkerItem;
import com.velbenor.cjmall.module.rowview.OliveMarketMarkerView;

public abstract class OliveMarketMarkerItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView priceText;

    /**
     * Protected storage for the item variable; this class defines no getter and never writes it.
     */
    protected MarkerItem mMarkerItem;

    /**
     * Protected storage for the marker view variable; like mMarkerItem, it is written only outside
     * this class.
     */
    protected OliveMarketMarkerView mMarkerView;

    /**
     * The order matters because types repeat: iconImage and thumbImage are both ImageViews, three
     * parameters are TextViews and two are LinearLayouts, so a swap compiles but binds the wrong
     * view.
     */
    protected OliveMarketMarkerItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, LinearLayout infoLayout, ImageView iconImage, RelativeLayout rootLayout, ImageView thumbImage, TextView titleText, TextView subtitleText, LinearLayout detailLayout, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.infoLayout = infoLayout;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailLayout = detailLayout;
        this.priceText = priceText;
    }

    /**
     * Accepts null; how a null item affects the views depends on the subclass implementation.
     */
    public abstract void setMarkerItem(@Nullable MarkerItem markerItem);

    public abstract void setMarkerView(@Nullable OliveMarketMarkerView markerView);

    @NonNull
    public static OliveMarketMarkerItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent: the panel is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OliveMarketMarkerItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OliveMarketMarkerItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false so nothing is attached during inflation.
        return ViewDataBinding.<OliveMarketMarkerItemInfoBinding>inflateInternal(inflater, AppResources.layout.view_olivemarket_marker_item_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static OliveMarketMarkerItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Attaches to parent only when attachToParent is true.
        return ViewDataBinding.<OliveMarketMarkerItemInfoBinding>inflateInternal(inflater, AppResources.layout.view_olivemarket_marker_item_info, parent, attachToParent, bindingComponent);
    }
}
