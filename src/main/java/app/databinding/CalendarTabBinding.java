/*
 * Binds the calendar tab layout to the fields of LiveShowCalendarBinding without binding any data.
 * The public constructor has mapBindings collect eleven views into an array indexed as in
 * sViewsWithIds, and the private constructor casts each slot into the parent's fields. The
 * dirty-flag methods only track whether a rebind is pending: invalidateAll sets the single flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. No
 * variable or observable field is ever stored, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ACalendarTabModuleParts;

public class CalendarTabBinding extends LiveShowCalendarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids take
     * slots 1 to 10 and the size passed to mapBindings is 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.calendar_tab, 1);
        sViewsWithIds.put(AppResources.id.broadcast_recycler_view, 2);
        sViewsWithIds.put(AppResources.id.error_view, 3);
        sViewsWithIds.put(AppResources.id.progressbar_transparent, 4);
        sViewsWithIds.put(com.velbenor.R.id.date_view, 5);
        sViewsWithIds.put(com.velbenor.R.id.live_show_calendar, 6);
        sViewsWithIds.put(com.velbenor.R.id.page_progressbar, 7);
        sViewsWithIds.put(com.velbenor.R.id.refresh_view, 8);
        sViewsWithIds.put(com.velbenor.R.id.timeline_view, 9);
        sViewsWithIds.put(com.velbenor.R.id.view_model, 10);
    }
    // views
    private final ConstraintLayout mboundView0;

    public CalendarTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters: each cast must match the type and position the parent constructor
     * expects, so a changed sViewsWithIds entry would put the wrong view in a field or throw
     * ClassCastException.
     */
    private CalendarTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (com.velbenor.cjmall.liveshowtab.calendar.view.timeline.LiveShowCalendarTimelineView) bindings[9]
            , (com.velbenor.cjmall.liveshowtab.common.view.LiveShowLayoutRefreshView) bindings[8]
            , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[7]
            , (com.velbenor.cjmall.liveshowtab.calendar.view.LiveShowCalendarView) bindings[6]
            , (com.velbenor.cjmall.liveshowtab.calendar.view.date.LiveShowCalendarDateView) bindings[5]
            , (BaseRecyclerView) bindings[2]
            , (MBRD07ACalendarTabModuleParts) bindings[1]
            , (CommonErrorView) bindings[3]
            , (CommonLoadingView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root, and
        // invalidateAll marks it dirty so the next frame runs executeBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes no variables: any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
