package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.schedule.view.BroadcastScheduleMainItemErrorRowView;

/**
 * Binding of view_broadcast_schedule_main_item_error_row, with the row view as its variable.
 */
public abstract class ViewBroadcastScheduleMainItemErrorRowBinding extends ViewDataBinding {
    public final TextView b;
    public final View d;
    public final TextView f;
    public final TextView i;
    public final View j;
    public final TextView l;
    public final TextView m;

    protected ViewBroadcastScheduleMainItemErrorRowBinding(Object bindingComponent, View root, int localFieldCount, TextView b, View d, TextView f,
            TextView i, View j, TextView l, TextView m) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.d = d;
        this.f = f;
        this.i = i;
        this.j = j;
        this.l = l;
        this.m = m;
    }

    public abstract void b(BroadcastScheduleMainItemErrorRowView rowView);
}
