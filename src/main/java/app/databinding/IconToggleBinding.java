/*
 * Binds a layout with six id-mapped views and no data variables. mapBindings collects those views
 * plus the root into a seven-slot array, and the private constructor passes them to the
 * PgmNotificationRowBinding2 constructor. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag guarded by the instance lock: it is set when a rebind is requested and
 * cleared when the pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class IconToggleBinding extends PgmNotificationRowBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.id.fl_icon_group, 1);
        sViewsWithIds.put(AppResources.id.fl_icon, 2);
        sViewsWithIds.put(AppResources.id.ic_off, 3);
        sViewsWithIds.put(AppResources.id.ic_on, 4);
        sViewsWithIds.put(AppResources.id.tv_off, 5);
        sViewsWithIds.put(AppResources.id.tv_on, 6);
    }

    private long mDirtyFlags = -1L;

    public IconToggleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and slots 1 to 6 for the ids above; adding an id to the
        // table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IconToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 2 is passed
        // before slot 1 and slot 0 comes last; each cast must match the view's type in the layout
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2], (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[0]
        );
        this.labelTextLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
