/*
 * Binds a bottom spacer layout that has no binding variables or expressions. The public
 * constructor asks mapBindings for a five-slot array of views and passes its entries to the parent
 * constructor. After that, invalidateAll and executeBindings only set and clear a dirty flag, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class BottomBlankBinding2 extends BottomBlankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These four ids fill slots 1 to 4,
        // and slot 0 is read below as the LinearLayout container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.bottom_blank_8px, 1);
        sViewsWithIds.put(AppResources.id.bottom_blank_18px, 2);
        sViewsWithIds.put(AppResources.id.bottom_line, 3);
        sViewsWithIds.put(AppResources.id.bottom_blank_grey, 4);
    }

    public BottomBlankBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomBlankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position, not by slot number. For example, bindings[2], the
        // bottom_blank_18px view, is the first view passed, and bindings[0] is the fourth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // The tag is cleared once mapBindings has used it to find the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and setting it marks one pending pass of
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any variable id, and true is returned whatever id is given.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
