package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class DropProductBinding extends DropSubModuleBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.image_sub_view, 2);
        sViewsWithIds.put(R.id.price_info_sub_view, 3);
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.quantity_sub_view, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DropProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DropProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (com.velbenor.cjmall.module.view.drop.sub.DropImageSubView) bindings[2]
                , (com.velbenor.cjmall.module.view.drop.sub.DropPriceInfoSubView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.velbenor.cjmall.module.view.drop.sub.DropQuantitySubView) bindings[5]);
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
}
