/*
 * Binds a row layout that holds an image and a title inside a LinearLayout container, and it has
 * no data variables or expressions. The public constructor maps the inflated view tree into a slot
 * array. The private constructor passes the typed slots to the parent and queues a first binding
 * pass. The dirty-flag methods then only record whether that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class CategoryItemBinding extends IconTextRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Keys each layout id to a slot in the array that mapBindings fills. Slot 0 is the root,
        // so category_img lands in slot 1 and is cast to ImageView in the private constructor.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.category_img, 1);
        viewIds.put(AppResources.id.category_title, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     * executeBindings sets it back to zero.
     */
    private long dirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,

                (

                        ImageView) bindings[1]
                , (

                        TextView) bindings[2]
                , (

                        LinearLayout) bindings[0]

        );

        this.container.setTag(null);

        this.setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings returns true until
        // the first executeBindings.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
