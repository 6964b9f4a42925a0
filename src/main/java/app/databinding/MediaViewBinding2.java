/*
 * Concrete ModuleBnr05fFixRowBinding for a layout with three identified views and a root.
 * mapBindings fills a four-slot array keyed by sViewsWithIds. The private constructor hands those
 * slots to the superclass, using slot 1 for both the first and the third view argument. With no
 * variables, the rebind cycle only sets mDirtyFlags in invalidateAll and clears it in
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class MediaViewBinding2 extends ModuleBnr05fFixRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: media_view maps to 2, so bindings[2] becomes the MediaViewStub argument. Slot 0
     * holds the root ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.media_container, 1);
        sViewsWithIds.put(AppResources.id.media_view, 2);
        sViewsWithIds.put(AppResources.id.txt_image_view_type_01, 3);
    }
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    // ===========================================================
    // Constructors
    // ===========================================================
    public MediaViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the media_container view, so two superclass fields refer to the same
        // RadiusConstraintLayout.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (com.velbenor.cjmall.module.common.compoent.media.MediaViewStub) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings read to find the root layout.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules an initial binding pass, which only resets the dirty flags.
        invalidateAll();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, because both -1 and
            // 0x1 are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
