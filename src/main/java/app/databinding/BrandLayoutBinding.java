/*
 * Binds the brand card layout to its view fields. Static tables map view ids and one included
 * layout to slots in an 18-entry array, and the constructor hands those slots to the parent
 * binding and attaches the included easter-egg binding as a child. No variables are declared here,
 * so a rebind only clears the dirty bits and runs the child's bindings. Invalidation,
 * pending-binding checks and the lifecycle owner are forwarded to that child as well, so the two
 * stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BrandLayoutBinding extends MrnkBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: slot 0 for the root, slot 1 for the included layout, and slots 2 to 17
        // for the id-mapped views. mapBindings must be given this same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Layout index 0, the root, includes one layout, and its binding is stored in slot 1 of
        // the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {com.velbenor.R.layout.module_easteregg});
        // Each entry maps a view id to its slot in the bindings array. The private constructor
        // reads views by these slot numbers, so a change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velbenor.R.id.layout_brand, 2);
        sViewsWithIds.put(com.velbenor.R.id.bg_image, 3);
        sViewsWithIds.put(com.velbenor.R.id.ic_brand, 4);
        sViewsWithIds.put(com.velbenor.R.id.layout_brand_rank_info, 5);
        sViewsWithIds.put(com.velbenor.R.id.brand_kbf_icon, 6);
        sViewsWithIds.put(com.velbenor.R.id.brand_kbf_text, 7);
        sViewsWithIds.put(com.velbenor.R.id.tv_brand_name, 8);
        sViewsWithIds.put(com.velbenor.R.id.ic_brand_right_bullet, 9);
        sViewsWithIds.put(com.velbenor.R.id.brand_divider, 10);
        sViewsWithIds.put(com.velbenor.R.id.like_icon, 11);
        sViewsWithIds.put(com.velbenor.R.id.like_count, 12);
        sViewsWithIds.put(com.velbenor.R.id.move_brand, 13);
        sViewsWithIds.put(com.velbenor.R.id.increase_brand_like, 14);
        sViewsWithIds.put(com.velbenor.R.id.tv_rank, 15);
        sViewsWithIds.put(com.velbenor.R.id.ic_rank_change, 16);
        sViewsWithIds.put(com.velbenor.R.id.txt_rank_change, 17);
    }

    public BrandLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array according to the tables above;
        // the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BrandLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, numbered 0, which is the id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (EasterEggBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Links the included binding to this one, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.brandThumbnail);
        // Clears the tag that mapBindings used to locate this view.
        this.brandContainer.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first frame binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). Flag 0 is raised separately, when the included binding
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind on the next pass.
        brandThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so anyone waiting on this binding also
        // waits on the child.
        if (brandThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists here, so every id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        brandThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the included binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEasterEggBinding((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEasterEggBinding(EasterEggBinding EasterEggBinding, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Flag 0 (0x1) records that the included binding object changed, and
                        // returning true asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared together, since the only bind work is the child's.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, in this same pass, rather than on the child's own
        // schedule.
        executeBindingsOn(brandThumbnail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandThumbnail
        flag 1 (0x2L): null
    flag mapping end*/
}
