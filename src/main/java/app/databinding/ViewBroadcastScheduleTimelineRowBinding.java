package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.schedule.view.BroadcastScheduleTimeLineRowView;

/**
 * Binding of view_broadcast_schedule_timeline_row. Its variables are the row view and the
 * program's removeDiv flag.
 */
public abstract class ViewBroadcastScheduleTimelineRowBinding extends ViewDataBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final View e;
    public final TextView f;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final View n;
    public final View o;
    public final View p;
    public final ImageView q;
    public final View r;
    public final TextView s;
    public final TextView t;
    public final View u;

    protected ViewBroadcastScheduleTimelineRowBinding(Object bindingComponent, View root, int localFieldCount, TextView a, TextView b, TextView c,
            View e, TextView f, TextView i, TextView j, TextView k, TextView l, View n, View o, View p,
            ImageView q, View r, TextView s, TextView t, View u) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
        this.f = f;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
    }

    public abstract void b(BroadcastScheduleTimeLineRowView rowView);

    public abstract void c(ObservableBoolean removeDiv);
}
