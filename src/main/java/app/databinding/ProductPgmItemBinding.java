/*
 * A concrete binding for a program item layout that only resolves views and binds no data. The
 * public constructor maps the root and six id-tagged views into seven slots, then passes six of
 * them to the base class and forces a first rebind. dirtyFlags is guarded by this object's lock.
 * Execution merely clears dirtyFlags, so the pending state goes from dirty to clean without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;

public class ProductPgmItemBinding extends ProductPgmBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // There are no included layouts, so mapBindings works only from the id table below.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 6. Slot 0 is the root, and the count of 7 passed to
        // mapBindings covers all slots.
        VIEW_IDS.put(AppResources.id.pgm_image, 1);
        VIEW_IDS.put(AppResources.id.pgm_image_fg, 2);
        VIEW_IDS.put(AppResources.id.pgm_title, 3);
        VIEW_IDS.put(AppResources.id.pgm_move_button, 4);
        VIEW_IDS.put(AppResources.id.product_image, 5);
        VIEW_IDS.put(AppResources.id.product_info, 6);
    }

    public ProductPgmItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ProductPgmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order 1, 2, 4, 3, 5, 6, so the third ImageView comes from
        // pgm_move_button and the TextView from pgm_title. This order must stay in step with the
        // base constructor's parameters. A localFieldCount of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3],
                (ProductThumView02) bindings[5], (ProductInfoView02) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the inflation tag on the root, then records this binding on the view passed in.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables or fields to track separately.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data; clearing the flag is the whole execution, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
