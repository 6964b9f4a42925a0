/*
 * Holds the title, item image, item info view and container of the
 * view_exhibition_banner_product_row layout, and binds them to two variables. One variable is the
 * row view and the other is a ContentsDetailApiTuple. The subclass keeps each in a @Bindable field
 * through the abstract setters and uses them in its bindings. The static inflate overloads create
 * the binding from the layout, adding DataBindingUtil's default component where the caller gives
 * none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.ExhibitionBannerProductModel;
import com.velbenor.cjmall.module.rowview.ExhibitionBannerProductModuleRowView;
import com.velbenor.cjmall.module.view.CommonItemInfoType02;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;

public abstract class ViewExhibitionBannerProductRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LegacyCommonItemImage itemImage;

    @NonNull
    public final CommonItemInfoType02 itemInfoView;

    @NonNull
    public final LinearLayout container;

    /**
     * Set only through setRowView; null until then.
     */
    @Bindable
    protected ExhibitionBannerProductModuleRowView mRowView;

    /**
     * Set only through setContentsDetail; independent of mRowView, so the two can be set in either
     * order.
     */
    @Bindable
    protected ExhibitionBannerProductModel.ContentsDetailApiTuple mContentsDetail;

    /**
     * Stores the four views; neither variable is touched here.
     */
    protected ViewExhibitionBannerProductRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, LegacyCommonItemImage itemImage,
            CommonItemInfoType02 itemInfoView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemImage = itemImage;
        this.itemInfoView = itemInfoView;
        this.container = container;
    }

    /**
     * Accepts null; the subclass decides how its bindings treat a missing row view.
     */
    public abstract void setRowView(@Nullable ExhibitionBannerProductModuleRowView rowView);

    /**
     * Accepts null for rows that have no detail data.
     */
    public abstract void setContentsDetail(
            @Nullable ExhibitionBannerProductModel.ContentsDetailApiTuple contentsDetail);

    @NonNull
    public static ViewExhibitionBannerProductRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExhibitionBannerProductRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_exhibition_banner_product_row and attaches it to root only if attachToRoot
        // is true.
        return ViewDataBinding.<ViewExhibitionBannerProductRowBinding>inflateInternal(inflater, AppResources.layout.view_exhibition_banner_product_row, root, attachToRoot, component);
    }

    @NonNull
    public static ViewExhibitionBannerProductRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExhibitionBannerProductRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent with false attach, as required without a container.
        return ViewDataBinding.<ViewExhibitionBannerProductRowBinding>inflateInternal(inflater, AppResources.layout.view_exhibition_banner_product_row, null, false, component);
    }
}
