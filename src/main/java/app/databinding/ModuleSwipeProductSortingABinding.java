package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of module_swipe_product_sorting_a.
 */
public abstract class ModuleSwipeProductSortingABinding extends ViewDataBinding {
    public final TextView a;
    public final View b;
    public final TextView c;
    public final View d;
    public final ViewGroup e;
    public final TextView f;
    public final TextView g;
    public final TextView i;
    public final View j;
    public final TextView k;
    public final TextView l;
    public final View m;
    public final TextView n;
    public final ImageView o;
    public final View p;
    public final TextView q;
    public final TextView r;
    public final View s;
    public final TextView u;
    public final ViewGroup v;
    public final TextView w;
    public final TextView x;
    public final ImageView y;

    protected ModuleSwipeProductSortingABinding(Object bindingComponent, View root, int localFieldCount, TextView a, View b, TextView c, View d, ViewGroup e, TextView f, TextView g, TextView i, View j, TextView k, TextView l, View m, TextView n, ImageView o, View p, TextView q, TextView r, View s, TextView u, ViewGroup v, TextView w, TextView x, ImageView y) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
