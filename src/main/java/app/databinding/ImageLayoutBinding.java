/*
 * Binds a four-slot layout: the root plus three views found by id go into the
 * ScheduleProgramBannerBinding fields. It has no variables, so executeBindings only clears the
 * flag that invalidateAll sets, and hasPendingBindings reports whether that first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class ImageLayoutBinding extends ScheduleProgramBannerBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 3 of the array that mapBindings fills. Slot 0 is the root, which
     * is why four slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so a pending bind is reported until executeBindings first
     * resets it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        sViewsWithIds.put(AppResources.id.image_layout, 1);
        sViewsWithIds.put(AppResources.id.banner_img, 2);
        sViewsWithIds.put(AppResources.id.space, 3);
    }

    public ImageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used here, and it has no view work attached to it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private ImageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[2], (ImageView) bindings[2], (RadiusConstraintLayout) bindings[1], (View) bindings[3]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag mapBindings read from the root, before setRootTag attaches this
        // binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which only sets the flags back to 0.
        invalidateAll();
    }
}
