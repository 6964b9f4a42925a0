/*
 * Binds a VR video screen layout with a guide overlay and a close button, without variables. The
 * public constructor maps eleven slots through mapBindings, and the private one hands thirteen
 * view arguments to the superclass. It then keeps the root in rootLayout, tags the root with this
 * binding and schedules a first pass. That pass, like every later one, only clears mDirtyFlags,
 * and all flag access goes through the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class VrGuideBinding extends VrActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 10; slot 0 is the root.
        sViewsWithIds.put(AppResources.id.pinch_zoom_layout, 1);
        sViewsWithIds.put(AppResources.id.player_view, 2);
        sViewsWithIds.put(AppResources.id.play_button, 3);
        sViewsWithIds.put(AppResources.id.layout_bottom_dim, 4);
        sViewsWithIds.put(AppResources.id.vr_guide_view, 5);
        sViewsWithIds.put(AppResources.id.guide_icon, 6);
        sViewsWithIds.put(AppResources.id.guide_msg, 7);
        sViewsWithIds.put(AppResources.id.icon_vr, 8);
        sViewsWithIds.put(AppResources.id.layout_close_btn, 9);
        sViewsWithIds.put(AppResources.id.btn_close, 10);
    }
    // views
    private final ConstraintLayout rootLayout;

    public VrGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VrGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5 and 8 are each passed twice, so those pairs of superclass fields share one
        // view; slot 0 is not passed and is kept here instead.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (com.velbenor.cjmall.mlc.main.view.PinchZoomDetectEventLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.velbenor.cjmall.media.vr.VRVideoView) bindings[2]
            , (ConstraintLayout) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already read this tag, so it is cleared before setRootTag stores this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so assigning it is enough; no OR is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means a requested pass has not run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // There are no variables, so the pass changes no view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
