/*
 * Concrete binding for a 16x9 mixed module layout. It maps seven id-tagged views plus the root
 * into an array, hands them to the Mixed16x9Binding superclass, and tracks pending work in a flag
 * word guarded by synchronized(this). Construction ends with invalidateAll, which sets the flags
 * and asks the library to schedule executeBindings. executeBindings only clears the flags, so no
 * view property is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.vod.Mixed16x9Module;
import com.velbenor.cjmall.module.view.vod.MixedVodInfoLayout;
import com.velbenor.common.player.view.CommonVideoView;

public class Mixed16x9ModuleBinding extends Mixed16x9Binding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first
     * executeBindings run. Any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(AppResources.id.card_view, 1);
        sViewsWithIds.put(AppResources.id.video_view, 2);
        sViewsWithIds.put(AppResources.id.info_layout, 3);
        sViewsWithIds.put(AppResources.id.line_divider, 4);
        sViewsWithIds.put(AppResources.id.layout_matched_item, 5);
        sViewsWithIds.put(AppResources.id.line_divider2, 6);
        sViewsWithIds.put(AppResources.id.rcv_keyword, 7);
    }

    public Mixed16x9ModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    @Override
    public void setModule(@Nullable Mixed16x9Module module) {
        // Only stores the module in the inherited field; it neither changes mDirtyFlags nor
        // requests a rebind.
        this.module = module;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to setModule. Any other id returns false, so
        // the caller knows this binding did not take the value.
        if (32 == variableId) {
            setModule(((Mixed16x9Module) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private Mixed16x9ModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, not in slot order. For
        // example, card_view maps to slot 1 and is passed first, while the root in slot 0 is
        // passed sixth.
        super(bindingComponent, root, 0, ((CardView) (bindings[1])), ((MixedVodInfoLayout) (bindings[3])), ((ConstraintLayout) (bindings[5])), ((View) (bindings[4])), ((View) (bindings[6])), ((ConstraintLayout) (bindings[0])), ((RecyclerView) (bindings[7])), ((CommonVideoView) (bindings[2])));
        this.layoutContainer.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        // invalidateAll runs after it, once every field has been set.
        setRootTag(root);
        invalidateAll();
    }
}
