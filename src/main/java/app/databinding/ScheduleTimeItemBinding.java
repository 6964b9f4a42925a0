/*
 * Concrete binding for a schedule time item whose root is a CardView. It finds the product image
 * and two text views by id and hands them to ThumbnailBroadcastInfoBinding. It binds no variables
 * or observables, so its only state is the dirty-flag word, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;

public class ScheduleTimeItemBinding extends ThumbnailBroadcastInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are found by id and placed in slots 1 to 3; slot 0 is the card root.
        sViewsWithIds.put(AppResources.id.product_image, 1);
        sViewsWithIds.put(AppResources.id.day_of_week, 2);
        sViewsWithIds.put(AppResources.id.time, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView cardView;

    public ScheduleTimeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root at index 0 and the three mapped views at indexes 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScheduleTimeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the day-of-week
        // text from slot 2, the image from slot 1, then the time text from slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CommonItemImage) bindings[1]
            , (TextView) bindings[3]
        );
        this.cardView = (CardView) bindings[0];
        // Clears the tag that located the card during mapping.
        this.cardView.setTag(null);
        
        setRootTag(root);
        // Leaves one pending pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
