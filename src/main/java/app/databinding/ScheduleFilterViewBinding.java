/*
 * Declares the fields of a schedule filter layout. These are a card with a title, a close button
 * and a reset text, lists for filters, selected items, schedules and sorting tabs, two error
 * views, and an included loading layout. Each field is final and assigned once in the protected
 * constructor, so a binding's views never change after inflation. The inflate overloads choose
 * whether to attach to a parent and whether to use a given or the default binding component, and
 * all of them inflate the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public abstract class ScheduleFilterViewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final RecyclerView filterList;

    @NonNull
    public final RecyclerView scheduleList;

    /**
     * Typed as CommonLoadingBinding rather than as a view class, so its views are reached through
     * that object.
     */
    @NonNull
    public final CommonLoadingBinding scheduleFilterView;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CommonErrorView errorView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SortingTabRecyclerView sortingTabList;
    /**
     * A second CommonErrorView alongside errorView; the two are separate fields filled from
     * separate constructor arguments.
     */
    @NonNull
    public final CommonErrorView refreshView;
    @NonNull
    public final RecyclerView selectedList;

    /**
     * Parameters arrive in a different order from the field declarations, starting with
     * selectedList and refreshView. Each is stored under the field of its own name, so callers
     * must match this order, not the field order.
     */
    protected ScheduleFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView selectedList
        , CommonErrorView refreshView, TextView titleText, CardView cardView, AppCompatImageButton closeButton, SortingTabRecyclerView sortingTabList, RecyclerView filterList, CommonLoadingBinding scheduleFilterView, LinearLayout contentLayout, CommonErrorView errorView, RecyclerView scheduleList, TextView resetText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedList = selectedList;
        this.refreshView = refreshView;
        this.titleText = titleText;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.sortingTabList = sortingTabList;
        this.filterList = filterList;
        this.scheduleFilterView = scheduleFilterView;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.scheduleList = scheduleList;
        this.resetText = resetText;
    }

    @NonNull
    public static ScheduleFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScheduleFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ScheduleFilterViewBinding>inflateInternal(inflater, AppResources.layout.view_schedule_filter_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScheduleFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScheduleFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
        // applied until the caller adds it to a container.
        return ViewDataBinding.<ScheduleFilterViewBinding>inflateInternal(inflater, AppResources.layout.view_schedule_filter_view, null, false, bindingComponent);
    }
}
