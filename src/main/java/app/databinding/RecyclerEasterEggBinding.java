/*
 * Binds a framed layout with a recycler view and a number text view, with no variables and nothing
 * observed. The constructor maps three slots, passes them to the superclass and invalidates.
 * executeBindings only resets the dirty mask, because no view value is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class RecyclerEasterEggBinding extends ModulePgmNotificationABinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot values put rv_contents at bindings[1] and live_easter_egg_num at bindings[2].
        // The constructor passes them to the superclass in the opposite order, text view first.
        viewIdMap.put(R.id.rv_contents, 1);
        viewIdMap.put(R.id.live_easter_egg_num, 2);
    }
    private long dirtyFlags = -1L;

    public RecyclerEasterEggBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards the mask against a concurrent invalidateAll. The mask is zero only
            // after a pass has run.
            return dirtyFlags != 0;

        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    private RecyclerEasterEggBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // frame is the root at bindings[0]. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
