/*
 * Binds a timeline row layout for a market module. The layout has a header with a logo, title and
 * close button, a scroll wrapper around a list, a pager, and text views for time, date, status,
 * price, name and count. Two binding variables, a contents tuple from the model and the row view
 * itself, are set through the abstract bind methods and kept in protected fields for subclasses.
 * The protected constructor stores the views it receives, and the static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineARowView;
import com.velbenor.common.view.CustomRecyclerView;
import com.velbenor.common.view.InfiniteViewPager;

public abstract class OliveMarketTimelineRowBinding extends ViewDataBinding {

    public final ImageView logoImage;

    public final ConstraintLayout rootLayout;

    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final TextView titleText;

    public final LinearLayout middleLayout;

    public final RelativeLayout headerLayout;

    public final ImageButton closeButton;

    public final NestedScrollableWrapper scrollWrapper;

    public final LinearLayout contentLayout;

    public final CustomRecyclerView itemList;

    public final TextView timeText;

    public final TextView dateText;

    public final TextView statusText;

    public final TextView priceText;

    public final TextView nameText;

    public final TextView countText;

    public final InfiniteViewPager pager;

    /**
     * Both variable fields are protected and only declared here; this class never assigns them.
     */
    protected OliveMarketModel.ContentsApiTuple mContentsTuple;

    protected OliveMarketTimeLineARowView mTimelineRow;

    /**
     * Eighteen views arrive in field declaration order. Seven of them are TextViews and four are
     * LinearLayouts, so a swapped argument of the same type compiles but binds the wrong view.
     */
    protected OliveMarketTimelineRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView logoImage, ConstraintLayout rootLayout,
            LinearLayout topLayout, LinearLayout bottomLayout, TextView titleText,
            LinearLayout middleLayout, RelativeLayout headerLayout, ImageButton closeButton,
            NestedScrollableWrapper scrollWrapper, LinearLayout contentLayout,
            CustomRecyclerView itemList, TextView timeText, TextView dateText, TextView statusText,
            TextView priceText, TextView nameText, TextView countText, InfiniteViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.middleLayout = middleLayout;
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.scrollWrapper = scrollWrapper;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.countText = countText;
        this.pager = pager;
    }

    /**
     * Accepts null. The two variables have separate setters, so a row can be bound to one variable
     * before the other.
     */
    public abstract void bindContentsTuple(@Nullable OliveMarketModel.ContentsApiTuple contentsTuple);

    /**
     * Accepts null, in the same way as bindContentsTuple.
     */
    public abstract void bindTimelineRow(@Nullable OliveMarketTimeLineARowView timelineRow);

    @NonNull
    public static OliveMarketTimelineRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The parent supplies layout parameters, and
        // attachToRoot decides whether the row is added to it at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OliveMarketTimelineRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OliveMarketTimelineRowBinding>inflateInternal(inflater, AppResources.layout.view_olivemarket_timeline_row, root, attachToRoot, component);
    }

    @NonNull
    public static OliveMarketTimelineRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OliveMarketTimelineRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached variant: there is no parent, so the caller must attach the row and give it
        // layout parameters.
        return ViewDataBinding.<OliveMarketTimelineRowBinding>inflateInternal(inflater, AppResources.layout.view_olivemarket_timeline_row, null, false, component);
    }
}
