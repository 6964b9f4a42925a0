package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.module.rowview.NextBroadcastNonMainRowView;

/**
 * Binding of view_next_broadcast_non_main_row, with the row view as its variable.
 */
public abstract class ViewNextBroadcastNonMainRowBinding extends ViewDataBinding {
    public final TextView a;
    public final View b;
    public final View c;
    public final View d;
    public final ImageView e;
    public final TextView g;
    public final View h;
    public final View i;
    public final TextView j;
    public final TextView k;
    public final View l;
    public final TextView m;
    public final View n;
    public final View o;

    protected ViewNextBroadcastNonMainRowBinding(Object bindingComponent, View root, int localFieldCount, TextView a, View b, View c, View d,
            ImageView e, TextView g, View h, View i, TextView j, TextView k, View l, TextView m, View n, View o) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    public abstract void b(NextBroadcastNonMainRowView rowView);
}
