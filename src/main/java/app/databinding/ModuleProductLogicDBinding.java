package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleProductLogicDBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View a;

    @NonNull
    public final android.widget.TextView b;

    @NonNull
    public final android.view.View c;

    @NonNull
    public final android.widget.TextView d;

    @NonNull
    public final android.widget.TextView e;

    @NonNull
    public final android.widget.TextView f;

    @NonNull
    public final android.view.View g;

    @NonNull
    public final android.view.View h;

    @NonNull
    public final android.view.View i;

    @NonNull
    public final android.widget.TextView j;

    @NonNull
    public final android.widget.TextView k;

    @NonNull
    public final android.view.View l;

    @NonNull
    public final android.widget.TextView m;

    @NonNull
    public final android.widget.TextView n;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage o;

    @NonNull
    public final android.view.View p;

    @NonNull
    public final android.widget.TextView q;

    @NonNull
    public final android.widget.TextView r;

    @NonNull
    public final android.widget.TextView s;

    @NonNull
    public final android.widget.TextView t;

    @NonNull
    public final android.view.View u;

    protected ModuleProductLogicDBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View a,
            android.widget.TextView b,
            android.view.View c,
            android.widget.TextView d,
            android.widget.TextView e,
            android.widget.TextView f,
            android.view.View g,
            android.view.View h,
            android.view.View i,
            android.widget.TextView j,
            android.widget.TextView k,
            android.view.View l,
            android.widget.TextView m,
            android.widget.TextView n,
            com.velbenor.cjmall.module.view.CommonItemImage o,
            android.view.View p,
            android.widget.TextView q,
            android.widget.TextView r,
            android.widget.TextView s,
            android.widget.TextView t,
            android.view.View u) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.t = t;
        this.u = u;
    }

    @NonNull
    public static ModuleProductLogicDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_logic_d, root, attachToRoot);
    }

    @NonNull
    public static ModuleProductLogicDBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_logic_d, null, false);
    }

    public static ModuleProductLogicDBinding bind(@NonNull View view) {
        return (ModuleProductLogicDBinding) bind(null, view, R.layout.module_product_logic_d);
    }
}
