/*
 * Binds the count-down layout to EventBinding's fields. mapBindings fills a nine-slot array, where
 * slot 0 is the root and slots 1 to 8 follow sViewsWithIds, and the private constructor casts each
 * slot into the parent constructor's arguments. There is no variable or listener to bind, so the
 * dirty flag set by invalidateAll and cleared by executeBindings only tells hasPendingBindings
 * whether a rebind is queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class CountDownBinding3 extends EventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.count_down_background, 1);
        sViewsWithIds.put(AppResources.id.count_down_date, 2);
        sViewsWithIds.put(AppResources.id.count_down_time_layout, 3);
        sViewsWithIds.put(AppResources.id.count_down_hour, 4);
        sViewsWithIds.put(AppResources.id.divide1, 5);
        sViewsWithIds.put(AppResources.id.count_down_minute, 6);
        sViewsWithIds.put(AppResources.id.divide2, 7);
        sViewsWithIds.put(AppResources.id.count_down_second, 8);
    }
    // views
    private final ConstraintLayout mboundView0;

    public CountDownBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments go in the parent's parameter order, not slot order, so slot 4 (hour) comes before
     * the layout in slot 3; each cast must match the view type held in that slot.
     */
    private CountDownBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the one flag this binding uses, so only
                // one pending rebind is tracked.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once this empty rebind
            // has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
