/*
 * Concrete binding that locates the views of a 1x1 mixed VOD layout and hands them to
 * MixedModule1x1Binding. The public constructor asks mapBindings to collect the views into a
 * 7-slot array. The private constructor casts each slot to its field type, tags the root, and
 * marks everything dirty. setVariable sends one variable id to setModule. invalidateAll and
 * executeBindings both work on a single dirty-flag word guarded by synchronized(this), and
 * hasPendingBindings reads the same word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.vod.Mixed1x1Module;
import com.velbenor.cjmall.module.view.vod.MixedVodInfoLayout;
import com.velbenor.common.player.view.CommonVideoView;

public class Mixed1x1VodBinding extends MixedModule1x1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and is not listed here, so
     * ids fill slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.contents_layout, 1);
        sViewsWithIds.put(AppResources.id.video_view, 2);
        sViewsWithIds.put(AppResources.id.layout_matched_item, 3);
        sViewsWithIds.put(AppResources.id.info_layout, 4);
        sViewsWithIds.put(AppResources.id.line_divider, 5);
        sViewsWithIds.put(AppResources.id.rcv_keyword, 6);
    }

    public Mixed1x1VodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers slot 0 for the root plus the six id slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Mixed1x1VodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameter list, not slot order. For example, slot 4
        // (info_layout) is second and slot 0 (root) is fifth.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[1],
            (MixedVodInfoLayout) bindings[4],
            (ConstraintLayout) bindings[3],
            (View) bindings[5],
            (ConstraintLayout) bindings[0],
            (RecyclerView) bindings[6],
            (CommonVideoView) bindings[2]
            );
        // Clears the layout tag that mapBindings read while locating views. setRootTag then stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the invalidate-all bit. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. A fresh binding stays pending until executeBindings
            // zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is the only id accepted. Any other id returns false and stores nothing.
        if (32 == variableId) {
            setModule((Mixed1x1Module) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable Mixed1x1Module Module) {
        // Only stores the module. No dirty bit is set and no rebind is requested here.
        this.mModule = Module;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view expressions are applied, so a binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run after the superclass constructor and
     * before the rest of this constructor, so invalidateAll then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
