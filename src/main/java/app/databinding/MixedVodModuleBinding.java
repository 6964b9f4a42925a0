/*
 * Ties a 9x16 mixed video module layout (a content area, a video view, a matched item area, an
 * info layout, a divider and a keyword list) to the fields of its superclass. It accepts one
 * variable, a Mixed9x16Module. A static id table tells mapBindings which slot each view fills, the
 * constructor passes the cast views up, and invalidateAll marks the binding dirty. setModule only
 * stores the module and executeBindings only clears the flags, so this class writes no view from
 * the module.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class MixedVodModuleBinding extends MixedModule9x16Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.contents_layout, 1);
        sViewsWithIds.put(AppResources.id.video_view, 2);
        sViewsWithIds.put(AppResources.id.layout_matched_item, 3);
        sViewsWithIds.put(AppResources.id.info_layout, 4);
        sViewsWithIds.put(AppResources.id.line_divider, 5);
        sViewsWithIds.put(AppResources.id.rcv_keyword, 6);
    }

    public MixedVodModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six ids above in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MixedVodModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is also passed as a ConstraintLayout field, so the layout root must be
        // that type or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.velbenor.cjmall.module.view.vod.MixedVodInfoLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.velbenor.common.player.view.CommonVideoView) bindings[2]
            );
        // Drops the tag used to find the root; setRootTag then ties this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. hasPendingBindings only checks for a nonzero value, so this marks
                // the binding as pending until executeBindings clears it.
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
        // 32 is the generated variable id of the module
        if (32 == variableId) {
            // A value that is not a Mixed9x16Module throws ClassCastException here; null passes
            // the cast and sets mModule to null.
            setModule((com.velbenor.cjmall.module.view.vod.Mixed9x16Module) variable);
        }
        else {
            // Other ids return false, telling the caller that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.velbenor.cjmall.module.view.vod.Mixed9x16Module Module) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mModule = Module;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, which ends the pending state set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
