package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ModuleSwipeTrendProductABindingImpl extends ModuleSwipeTrendProductABinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_swipe_button, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.current_position, 3);
        sViewsWithIds.put(R.id.module_layout, 4);
        sViewsWithIds.put(R.id.module_type, 5);
        sViewsWithIds.put(R.id.navigator_layout, 6);
        sViewsWithIds.put(R.id.sub_title, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.total_count, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleSwipeTrendProductABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ModuleSwipeTrendProductABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.velbenor.common.view.InfiniteViewPager) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModule(@Nullable Object module) {
        this.mModule = module;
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
        boolean variableSet = true;
        if (31 == variableId) {
            setModule(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
