/*
 * Keeps the three views of the schedule timeline's bottom layout, a line and two
 * ConstraintLayouts, as final fields set by a subclass. The static inflate methods inflate
 * view_schedule_timeline_bottom and return the binding via inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScheduleTimelineBottomBinding extends ViewDataBinding {
    @NonNull
    public final View line;
    /**
     * The field named root is separate from the base class's getRoot() and holds whichever view
     * the subclass passes in that position.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * layoutRoot and root are both ConstraintLayout and are passed by position, so their order
     * matters, and a swap would still compile.
     */
    protected ScheduleTimelineBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot
        , ConstraintLayout root
        , View line
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.line = line;
        this.root = root;
    }

    @NonNull
    public static ScheduleTimelineBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScheduleTimelineBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScheduleTimelineBottomBinding>inflateInternal(inflater, com.velbenor.R.layout.view_schedule_timeline_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static ScheduleTimelineBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScheduleTimelineBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScheduleTimelineBottomBinding>inflateInternal(inflater, com.velbenor.R.layout.view_schedule_timeline_bottom, null, false, component);
    }
}
