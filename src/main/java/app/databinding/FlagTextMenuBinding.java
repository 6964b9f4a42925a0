/*
 * Binds a layout of image and text menu views that declares no variables or expressions. The
 * constructor maps the view tree into a fixed slot array, hands the typed views to the superclass,
 * tags the root and marks the binding dirty. A rebind only clears the dirty flag, so
 * hasPendingBindings reports true from construction until the first executeBindings pass.
 */
package app.databinding;

import android.view.View;

import com.velbenor.AppResources;

public class FlagTextMenuBinding extends SubHometabScrollRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * eight ids fill slots 1 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.img_container, 1);
        sViewsWithIds.put(AppResources.id.flag_image, 2);
        sViewsWithIds.put(AppResources.id.menu, 3);
        sViewsWithIds.put(AppResources.id.view_image_round_line, 4);
        sViewsWithIds.put(AppResources.id.text_container, 5);
        sViewsWithIds.put(AppResources.id.text_menu, 6);
        sViewsWithIds.put(AppResources.id.view_text_round_line, 7);
        sViewsWithIds.put(AppResources.id.flag_text, 8);
    }

    public FlagTextMenuBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 9 is the eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlagTextMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the superclass parameter order, not in ascending order;
        // bindings[0], the root, is passed as a FrameLayout in the fifth view position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.secondLayout.setTag(null);
        // Tags the root with this binding so the root view can later be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 1, the only flag this binding uses.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
