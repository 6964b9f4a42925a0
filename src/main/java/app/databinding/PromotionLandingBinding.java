/*
 * Exposes the views of the button_ppd_promotion_landing layout, three image views and a title text
 * view, with no binding variables. The inflate overloads supply the default binding component when
 * the caller gives none, then inflate that layout through the Data Binding library and cast the
 * result to this type.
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

public abstract class PromotionLandingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView promotionIcon;

    /**
     * The first view argument is promotionIcon, not iconView, so the parameter order differs from
     * the field declarations. A subclass must pass the views in this parameter order, because
     * swapped ImageView arguments still compile and fill the wrong fields.
     */
    protected PromotionLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView promotionIcon, ImageView iconView, ImageView backgroundView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionIcon = promotionIcon;
        this.iconView = iconView;
        this.backgroundView = backgroundView;
        this.titleText = titleText;
    }

    @NonNull
    public static PromotionLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PromotionLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PromotionLandingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.button_ppd_promotion_landing, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no container layout params.
     */
    @NonNull
    public static PromotionLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PromotionLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PromotionLandingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.button_ppd_promotion_landing, null, false, component);
    }
}
