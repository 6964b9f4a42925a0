/*
 * Binds a layout that has no variables and no observed fields. The constructor maps the root and
 * two id-listed children into a three-slot array, hands them to the superclass and marks
 * everything dirty. Each later rebind only clears the dirty bits, because no expression updates
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class LiveEasterEggBinding6 extends ButtonImageBannerBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The value is the slot in the mapped array: this view lands at bindings[1],
        // contents_layout at bindings[2], and slot 0 is the root.
        viewIdMap.put(R.id.live_easter_egg_num, 1);
        viewIdMap.put(R.id.contents_layout, 2);
    }
    /**
     * Every bit starts set, so the binding reads as pending from field initialization until the
     * first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public LiveEasterEggBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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

    private LiveEasterEggBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // bindings[0] is the root layout, whose mapping tag is cleared just below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
