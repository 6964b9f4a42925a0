/*
 * Gives typed access to the text views and containers of the new_mobile_live_item_info layout, and
 * inflates that layout through the data binding library. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with the same layout id. The finished binding carries no
 * variables of its own; callers fill the exposed views directly through its final fields.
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

import com.velbenor.AppResources;

public abstract class MobileLiveItemInfoBinding extends ViewDataBinding {

    public final TextView titleText;

    public final LinearLayout priceContainer;

    public final TextView discountText;

    public final LinearLayout couponContainer;

    public final TextView descriptionText;

    public final TextView ratingText;

    public final TextView reviewText;

    public final TextView countText;

    public final TextView footerText;

    /**
     * Six of the nine views are TextViews and two are LinearLayouts. The parameter order must
     * match field meaning exactly, since swapped views of the same type still compile.
     */
    protected MobileLiveItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout priceContainer, TextView discountText, LinearLayout couponContainer, TextView descriptionText, TextView ratingText, TextView reviewText, TextView countText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceContainer = priceContainer;
        this.discountText = discountText;
        this.couponContainer = couponContainer;
        this.descriptionText = descriptionText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.countText = countText;
        this.footerText = footerText;
    }

    @NonNull
    public static MobileLiveItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileLiveItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on new_mobile_live_item_info resolving to a subclass of this binding;
        // inflateInternal returns the general binding type.
        return ((MobileLiveItemInfoBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.new_mobile_live_item_info, root, attachToRoot, component)));
    }

    @NonNull
    public static MobileLiveItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the library's default component before delegating to the deprecated
        // two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileLiveItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root view is not attached
        // anywhere.
        return ((MobileLiveItemInfoBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.new_mobile_live_item_info, null, false, component)));
    }
}
