/*
 * Abstract binding for the ranking brand and price layout that exposes seven views (price, prefix,
 * brand, ranking, discount and their containers) and offers static inflate factories. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * call inflateInternal with view_ranking_brand_price, and the runtime then supplies the concrete
 * subclass. Note that the constructor takes its views in a different order from the field
 * declarations.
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

public abstract class RankingBrandPriceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout brandLayout;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout rankingLayout;
    @NonNull
    public final TextView txtPrefix;
    @NonNull
    public final TextView txtPrice;

    /**
     * The order is txtPrice, txtPrefix, brandLayout, rankingLayout, brandText, priceText,
     * discountText. Several are TextViews, so a subclass that swaps two of them compiles fine but
     * assigns the wrong views.
     */
    protected RankingBrandPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtPrice
        , TextView txtPrefix
        , LinearLayout brandLayout, LinearLayout rankingLayout, TextView brandText
        , TextView priceText, TextView discountText
    ) {
        // Stores the root view and the local field count that the subclass declares.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtPrice = txtPrice;
        this.txtPrefix = txtPrefix;
        this.brandLayout = brandLayout;
        this.brandText = brandText;
        this.discountText = discountText;
        this.priceText = priceText;
        this.rankingLayout = rankingLayout;
    }

    @NonNull
    public static RankingBrandPriceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged. With attachToRoot true and a non-null
        // root, the new view is added to root.
        return RankingBrandPriceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RankingBrandPriceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The component may be null, and it is forwarded to the runtime together with the layout
        // id.
        return ViewDataBinding.<RankingBrandPriceBinding>inflateInternal(
                inflater, AppResources.layout.view_ranking_brand_price, root, attachToRoot, component);
    }
    @NonNull
    public static RankingBrandPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which is equivalent to calling with a null root and
        // attachToRoot false.
        return RankingBrandPriceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RankingBrandPriceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the root element are ignored and the view is
        // left unattached.
        return ViewDataBinding.<RankingBrandPriceBinding>inflateInternal(
                inflater, AppResources.layout.view_ranking_brand_price, null, false, component);
    }
}
