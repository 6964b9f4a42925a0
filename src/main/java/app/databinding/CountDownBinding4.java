/*
 * Binds a title layout, a root ConstraintLayout with two TextViews, into ViewDmdlTitleBinding,
 * with no variables or expressions to evaluate. The constructor resolves the views into a
 * three-slot array, keeps the root in its own field and requests a first bind. After that, the
 * dirty flag only records whether a rebind is pending, since executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class CountDownBinding4 extends ViewDmdlTitleBinding {
    private final ConstraintLayout rootLayout;
    
    private static final IncludedLayouts includedLayouts = null;
    
    /**
     * The title goes to slot 1 and the countdown text to slot 2; the superclass receives them as
     * slot 2 first, then slot 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(AppResources.id.title, 1);
        viewIdMap.put(AppResources.id.count_down_text, 2);
    }
    
    /**
     * -1 makes hasPendingBindings true from the start; invalidateAll sets it to 1 and
     * executeBindings to 0.
     */
    private long dirtyFlags = -1L;
    
    public CountDownBinding4(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private CountDownBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
        // Returns true for every id and stores nothing, because no field here holds a variable.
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
