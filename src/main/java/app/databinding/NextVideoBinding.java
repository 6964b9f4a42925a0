/*
 * Binds a next-video layout, a root ConstraintLayout with a title, a circular progress bar and an
 * image button, into PipNextVideoBinding, with no variables to evaluate. mapBindings resolves four
 * slots, the superclass receives all of them including the root, and the constructor then clears
 * the root's tag, registers on the root and requests a first bind. The dirty flags only record
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class NextVideoBinding extends PipNextVideoBinding {
    
    private static final IncludedLayouts includedLayouts = null;
    
    /**
     * Title, progress bar and button go to slots 1, 2 and 3; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(AppResources.id.title, 1);
        viewIdMap.put(AppResources.id.circle_progress, 2);
        viewIdMap.put(AppResources.id.next_video_button, 3);
    }
    
    /**
     * -1 keeps hasPendingBindings true until executeBindings first resets it to 0.
     */
    private long dirtyFlags = -1L;
    
    public NextVideoBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private NextVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are taken in the order slot 2, 3, 0, 1, matching the superclass parameter
        // order rather than the slot order.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (ImageButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // rootLayout is the superclass field filled from slot 0 just above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
