/*
 * Binds a link-logo layout that declares no variables or expressions. The constructor maps the
 * tree into seven slots and passes six child views to the superclass. It keeps the root
 * ConstraintLayout in its own field, tags the root and marks everything dirty. executeBindings
 * only clears the dirty flag, so no view content changes through this binding.
 */
package app.databinding;

import android.view.View;

import com.velbenor.AppResources;

public class LinkLogoLayoutBinding extends MlcRelatedLinkBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot; slot 0 is the root, so the six ids take slots 1 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.link_logo_layout, 1);
        sViewsWithIds.put(AppResources.id.link_logo_icon, 2);
        sViewsWithIds.put(AppResources.id.content_layout, 3);
        sViewsWithIds.put(AppResources.id.content_description, 4);
        sViewsWithIds.put(AppResources.id.content_title, 5);
        sViewsWithIds.put(AppResources.id.move_button_layout, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LinkLogoLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 7 is the six mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LinkLogoLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: bindings[4] (content_description) is first
        // and bindings[6] (move_button_layout) is last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[6]
            );
        // The root in slot 0 is not passed to the superclass, so this class keeps its own
        // reference to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the root view can be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has cleared the flag set by invalidateAll.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (local field count 0), so a field change is never reported as
        // requiring a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
