/*
 * Abstract binding for the view_mbrd03a_banner_list_item layout. It exposes a CardView, two
 * ImageViews and two TextViews as final fields set once in the constructor. Instances come from
 * the static inflate overloads, each of which calls ViewDataBinding.inflateInternal with that
 * layout id. With no bound variables, callers fill the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewMbrd03aBannerListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView pgmDate;
    @NonNull
    public final ImageView pgmImage;

    /**
     * The parameters run pgmImage, pgmDate, titleText, bannerImage, cardView. Both same-typed
     * pairs must be passed in this order, because a swap would still compile.
     */
    protected ViewMbrd03aBannerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView pgmImage
        , TextView pgmDate, TextView titleText, ImageView bannerImage, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pgmImage = pgmImage;
        this.pgmDate = pgmDate;
        this.titleText = titleText;
        this.bannerImage = bannerImage;
        this.cardView = cardView;
    }

    @NonNull
    public static ViewMbrd03aBannerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMbrd03aBannerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewMbrd03aBannerListItemBinding>inflateInternal(inflater, R.layout.view_mbrd03a_banner_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMbrd03aBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMbrd03aBannerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and no attach, so the caller must add the view to
        // a parent.
        return ViewDataBinding.<ViewMbrd03aBannerListItemBinding>inflateInternal(inflater, R.layout.view_mbrd03a_banner_list_item, null, false, component);
    }
}
