/*
 * Binds a schedule-timeline date row, a root ConstraintLayout holding one TextView, into
 * ScheduleTimelineDateBinding, with nothing to compute on a rebind. The constructor resolves both
 * views from a two-slot array, clears the root's tag, registers itself on the root and requests a
 * first bind. After that, the dirty flag only signals whether executeBindings has run since the
 * last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class DateBinding extends ScheduleTimelineDateBinding {
    
    private static final IncludedLayouts includedLayouts = null;
    
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The date text goes to slot 1; slot 0 is the root the constructor passes first.
        viewIdMap.put(AppResources.id.tvDate, 1);
    }
    
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    
    public DateBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private DateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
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
        // Any variable id is reported as set although nothing is stored.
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
