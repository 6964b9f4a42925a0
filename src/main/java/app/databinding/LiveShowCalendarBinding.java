/*
 * Gives typed access to the live-show calendar screen layout: a refresh view, date, calendar and
 * timeline views, a list, calendar tab parts, and separate error, loading and page progress views.
 * The constructor stores the ten views passed in. The inflate overloads load
 * activity_mbrd07a_live_show_calendar through inflateInternal and cast the result. Overloads
 * without a component pass the default data binding component on to the deprecated overloads that
 * accept one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ACalendarTabModuleParts;

public abstract class LiveShowCalendarBinding extends ViewDataBinding {
    @NonNull
    public final BaseRecyclerView recyclerView;
    @NonNull
    public final MBRD07ACalendarTabModuleParts calendarTabParts;
    @NonNull
    public final CommonErrorView errorView;
    @NonNull
    public final CommonLoadingView loadingView;
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateView dateView;
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.calendar.view.LiveShowCalendarView liveShowCalendar;
    /**
     * This is a second CommonLoadingView beside loadingView; the two share a type, so code must
     * choose between them by field name.
     */
    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView pageProgressbar;
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.common.view.LiveShowLayoutRefreshView refreshView;
    @NonNull
    public final com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarTimelineView timelineView;
    /**
     * Typed as a plain View, so only View methods are reachable through it.
     */
    @NonNull
    public final View viewModel;

    /**
     * Parameter order (viewModel, timeline, refresh, page progress, calendar, date, list, tab
     * parts, error, loading) differs from field order; pageProgressbar and loadingView share a
     * type, so swapping them compiles silently.
     */
    protected LiveShowCalendarBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , View viewModel
            , com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarTimelineView timelineView
            , com.velbenor.cjmall.liveshowtab.common.view.LiveShowLayoutRefreshView refreshView
            , com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView pageProgressbar
            , com.velbenor.cjmall.liveshowtab.calendar.view.LiveShowCalendarView liveShowCalendar
            , com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateView dateView
            , BaseRecyclerView recyclerView
            , MBRD07ACalendarTabModuleParts calendarTabParts
            , CommonErrorView errorView
            , CommonLoadingView loadingView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewModel = viewModel;
        this.timelineView = timelineView;
        this.refreshView = refreshView;
        this.pageProgressbar = pageProgressbar;
        this.liveShowCalendar = liveShowCalendar;
        this.dateView = dateView;
        this.recyclerView = recyclerView;
        this.calendarTabParts = calendarTabParts;
        this.errorView = errorView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static LiveShowCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiveShowCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the given parent; with false the parent
        // is used only for LayoutParams.
        return (LiveShowCalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_mbrd07a_live_show_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static LiveShowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiveShowCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root stays detached, and its layout attributes produce no
        // LayoutParams.
        return (LiveShowCalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_mbrd07a_live_show_calendar, null, false, component);
    }

}
