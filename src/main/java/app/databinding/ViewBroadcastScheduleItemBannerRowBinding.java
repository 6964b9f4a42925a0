package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.schedule.view.BroadcastScheduleItemBannerRowView;

/**
 * Binding of view_broadcast_schedule_item_banner_row, with the row view as its variable.
 */
public abstract class ViewBroadcastScheduleItemBannerRowBinding extends ViewDataBinding {
    public final TextView a;
    public final View b;
    public final TextView c;
    public final ImageView d;
    public final TextView f;
    public final View g;
    public final View h;
    public final TextView i;

    protected ViewBroadcastScheduleItemBannerRowBinding(Object bindingComponent, View root, int localFieldCount, TextView a, View b, TextView c,
            ImageView d, TextView f, View g, View h, TextView i) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public abstract void b(BroadcastScheduleItemBannerRowView rowView);
}
