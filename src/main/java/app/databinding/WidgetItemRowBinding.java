/*
 * Exposes twelve references from the view_widget_item_row layout as final fields and inflates that
 * layout into a binding. One of them, headerView, is an EasterEggBinding rather than a View. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout. It supplies
 * DataBindingUtil.getDefaultComponent() when no component is passed, and a null parent with
 * attachToRoot false on the one-argument path. The protected constructor only copies the
 * references into their fields.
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

import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;

public abstract class WidgetItemRowBinding extends ViewDataBinding {

    @NonNull
    public final EasterEggBinding headerView;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thumbLayout;
    @NonNull
    public final ProductInfoView02 infoView;
    @NonNull
    public final ProductThumView02 thumbView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final ProductInfoView02 piItemInfo;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvRankChange;

    /**
     * Parameter order differs from field order, starting with tvRankChange, tvRank and piItemInfo.
     * Several parameters share a type: five TextView, two ProductInfoView02 and two
     * ConstraintLayout. Swapping two of the same type compiles but exposes a view under the wrong
     * name.
     */
    protected WidgetItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvRankChange
        , TextView tvRank
        , ProductInfoView02 piItemInfo, EasterEggBinding headerView, ImageView thumbImage, androidx.constraintlayout.widget.ConstraintLayout infoLayout, androidx.constraintlayout.widget.ConstraintLayout thumbLayout, ProductInfoView02 infoView, ProductThumView02 thumbView, TextView priceText, TextView nameText, TextView subText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRankChange = tvRankChange;
        this.tvRank = tvRank;
        this.piItemInfo = piItemInfo;
        this.headerView = headerView;
        this.thumbImage = thumbImage;
        this.infoLayout = infoLayout;
        this.thumbLayout = thumbLayout;
        this.infoView = infoView;
        this.thumbView = thumbView;
        this.priceText = priceText;
        this.nameText = nameText;
        this.subText = subText;
    }

    @NonNull
    public static WidgetItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WidgetItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached.
        return ViewDataBinding.<WidgetItemRowBinding>inflateInternal(inflater, com.velbenor.R.layout.view_widget_item_row, null, false, component);
    }

    @Deprecated
    @NonNull
    public static WidgetItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters; true also adds the
        // inflated view to root.
        return ViewDataBinding.<WidgetItemRowBinding>inflateInternal(inflater, com.velbenor.R.layout.view_widget_item_row, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
