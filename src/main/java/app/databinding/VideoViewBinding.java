/*
 * Binds a video area: one id fills slot 1 with an image view passed to the superclass, and the
 * RadiusConstraintLayout root at slot 0 stays in a private field. No variables or observed fields
 * exist. invalidateAll sets one dirty bit and schedules a pass, and that pass only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class VideoViewBinding extends Mvod10VideoViewBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.video_view, 1);
    }

    // pending rebind flags
    private long mDirtyFlags = -1L;

    // views
    private final com.velbenor.cjmall.common.view.RadiusConstraintLayout rootLayout;

    public VideoViewBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 2 slots: the root at 0 and video_view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private VideoViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the superclass. The root is kept locally below.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.common.compoent.media.ImageViewType01) bindings[1]
        );
        this.rootLayout = (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so bindings count as pending until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is set from data.
            mDirtyFlags = 0;
        }
    }
}
