/*
 * Abstract binding for the view_drop_product_info layout. It gives direct access to the text views
 * for title, name, brand, price, original price, sale, rating and count, plus the layouts that
 * group the info, discount and option rows. There are no bound variables. Callers therefore set
 * text and visibility on these fields after inflating through one of the static overloads, each of
 * which calls ViewDataBinding.inflateInternal with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewDropProductInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView saleText;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView countText;

    /**
     * Eleven views follow _localFieldCount, in the same order as the fields. A subclass must
     * supply them in that order, because eight of them share the TextView type and a swap would
     * still compile.
     */
    protected ViewDropProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout infoLayout, TextView priceText, LinearLayout discountLayout, TextView originalPriceText, TextView saleText, LinearLayout optionLayout, TextView nameText, TextView brandText, TextView ratingText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.priceText = priceText;
        this.discountLayout = discountLayout;
        this.originalPriceText = originalPriceText;
        this.saleText = saleText;
        this.optionLayout = optionLayout;
        this.nameText = nameText;
        this.brandText = brandText;
        this.ratingText = ratingText;
        this.countText = countText;
    }

    @NonNull
    public static ViewDropProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDropProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewDropProductInfoBinding>inflateInternal(inflater, R.layout.view_drop_product_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDropProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDropProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and no attach, so the caller must place the view.
        return ViewDataBinding.<ViewDropProductInfoBinding>inflateInternal(inflater, R.layout.view_drop_product_info, null, false, component);
    }
}
