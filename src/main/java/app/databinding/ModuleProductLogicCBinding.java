package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of module_product_logic_c.
 */
public abstract class ModuleProductLogicCBinding extends ViewDataBinding {
    public final TextView a;
    public final View b;
    public final TextView c;
    public final TextView d;
    public final View e;
    public final TextView f;
    public final View g;
    public final View h;
    public final TextView i;
    public final TextView j;
    public final View k;
    public final TextView l;
    public final View m;
    public final TextView n;
    public final ImageView o;
    public final View q;
    public final TextView r;
    public final TextView s;
    public final View t;
    public final TextView v;
    public final TextView w;

    protected ModuleProductLogicCBinding(Object bindingComponent, View root, int localFieldCount, TextView a, View b, TextView c, TextView d, View e, TextView f, View g, View h, TextView i, TextView j, View k, TextView l, View m, TextView n, ImageView o, View q, TextView r, TextView s, View t, TextView v, TextView w) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.v = v;
        this.w = w;
    }
}
