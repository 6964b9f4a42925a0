/*
 * Wires six views of a video module layout into the fields of VideoBaseBinding and does no binding
 * work of its own. It has no variables and no observed fields, and executeBindings only clears the
 * dirty flag. The views are found by id through sViewsWithIds, so all behavior comes from code
 * that uses the exposed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.module.component.pv.VideoPvView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.MVOD04ASpecialItemTitleAndProductInfoView;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;

public class VideoModuleBinding2 extends VideoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 5, and the root stays in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.id.layout_video, 1);
        sViewsWithIds.put(AppResources.id.video_view, 2);
        sViewsWithIds.put(AppResources.id.video_pv, 3);
        sViewsWithIds.put(AppResources.id.view_special_title_and_product, 4);
        sViewsWithIds.put(AppResources.id.layout_item_click, 5);
    }

    public VideoModuleBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots, one for each view handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoModuleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 5, 0, 1, 3, 2, 4 to match the base constructor's
        // parameters. Reordering them would assign the wrong views without a compile error
        // wherever types coincide.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0]
            , (RadiusConstraintLayout) bindings[1], (VideoPvView) bindings[3]
            , (CommonMediaVideoView) bindings[2], (MVOD04ASpecialItemTitleAndProductInfoView) bindings[4]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. hasPendingBindings reports true until the
                // next pass clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
            // Every id returns true even though nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. After it runs, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty bits: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
