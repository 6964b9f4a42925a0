/*
 * Connects the drop module A row layout to DropModuleABinding. mapBindings fills three slots (the
 * root RelativeLayout, a DropModuleARowView and a TextView), which the private constructor casts
 * and hands to the parent. Only variable id 30 is accepted through setVariable, and it is stored
 * as the module. invalidateAll sets dirty bit 0x2, and executeBindings clears the flags without
 * touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.drop.DropModuleARowView;
import com.velbenor.cjmall.module.view.FlagshipModuleA;

/**
 * DataBinding drop 모듈 A Row
 */
public class FlagshipModuleARowBindingImpl extends DropModuleABinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.layout_row, 1);
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 2);
    }

    public FlagshipModuleARowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlagshipModuleARowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DropModuleARowView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // The root sits in slot 0 and is reached through rootLayout, a field the parent binding
        // declares. Its mapping tag is cleared once the views are found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Stores the value in the module field that the parent binding declares. It sets no dirty bit
     * and requests no rebind.
     */
    public void setModule(@Nullable FlagshipModuleA module) {
        this.module = module;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, which tells the caller that this binding does not
        // hold that variable.
        if (30 == variableId) {
            setModule((FlagshipModuleA) variable);
        }
        else {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
