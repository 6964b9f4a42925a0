package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of module_product_list_d.
 */
public abstract class ModuleProductListDBinding extends ViewDataBinding {
    public final ImageView A;
    public final TextView a;
    public final View b;
    public final TextView c;
    public final View d;
    public final ImageView e;
    public final ViewGroup f;
    public final TextView g;
    public final TextView h;
    public final View i;
    public final TextView j;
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
    public final View v;
    public final ImageView w;
    public final ViewGroup x;
    public final TextView y;
    public final TextView z;

    protected ModuleProductListDBinding(Object bindingComponent, View root, int localFieldCount, ImageView A, TextView a, View b, TextView c, View d, ImageView e, ViewGroup f, TextView g, TextView h, View i, TextView j, TextView k, TextView l, View m, TextView n, ImageView o, View p, TextView q, TextView r, View s, TextView u, View v, ImageView w, ViewGroup x, TextView y, TextView z) {
        super(bindingComponent, root, localFieldCount);
        this.A = A;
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
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
