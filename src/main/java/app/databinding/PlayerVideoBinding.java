/*
 * Binds a video row layout with no variables: all five slots go to the superclass, and this class
 * adds only the dirty-flag bookkeeping. Construction maps the views, clears one tag, tags the root
 * with this binding and schedules a first pass. That pass does nothing but clear mDirtyFlags,
 * which every accessor guards with the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PlayerVideoBinding extends Mvod02RowViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are found by id; slot 0 is the root.
        sViewsWithIds.put(AppResources.id.layout_video, 1);
        sViewsWithIds.put(AppResources.id.video_view, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.layout_item_click, 4);
    }

    public PlayerVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at index 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlayerVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as a ConstraintLayout instead of being kept in
        // a field here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.velbenor.common.video.view.PlayerType03View) bindings[2]
            );
        // contentLayout is a superclass field set from one of these slots; its tag is cleared
        // because mapBindings has read it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only defined flag, which hasPendingBindings reports until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // There are no variables, so no views change here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
