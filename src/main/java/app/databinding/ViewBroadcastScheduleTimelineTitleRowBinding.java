package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.schedule.view.BroadcastScheduleTimeLineTitleRowView;

/**
 * Binding of view_broadcast_schedule_timeline_title_row, with the row view as its variable.
 */
public abstract class ViewBroadcastScheduleTimelineTitleRowBinding extends ViewDataBinding {
    public final TextView c;
    public final TextView d;
    public final TextView e;

    protected ViewBroadcastScheduleTimelineTitleRowBinding(Object bindingComponent, View root, int localFieldCount, TextView c, TextView d, TextView e) {
        super(bindingComponent, root, localFieldCount);
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public abstract void b(BroadcastScheduleTimeLineTitleRowView rowView);
}
