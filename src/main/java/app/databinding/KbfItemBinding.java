package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class KbfItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView kbfIcon;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.view.View layoutKbf;

    @NonNull
    public final android.view.View switcher;

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kbf_icon, 1);
        sViewsWithIds.put(R.id.label_text, 2);
        sViewsWithIds.put(R.id.layout_kbf, 3);
        sViewsWithIds.put(R.id.switcher, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public KbfItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KbfItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.kbfIcon = (android.widget.ImageView) bindings[1];
        this.labelText = (android.widget.TextView) bindings[2];
        this.layoutKbf = (android.view.View) bindings[3];
        this.switcher = (android.view.View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static KbfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_kbf_item, root, attachToRoot);
    }

    @NonNull
    public static KbfItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_kbf_item, null, false);
    }

    public static KbfItemBinding bind(@NonNull View view) {
        return (KbfItemBinding) bind(null, view, R.layout.view_kbf_item);
    }
}
