/*
 * Binds a fixed layout whose views all go to the superclass and binds no variables, so each rebind
 * only clears the dirty flag. The public constructor finds the views with mapBindings, and the
 * private one passes them on by slot index. It then clears the root's tag, tags the root with this
 * binding and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings all
 * share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class LiveVideoBinding extends SchedulePgmItemImageViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.live_video_bg, 1);
        sViewsWithIds.put(AppResources.id.view_video, 2);
        sViewsWithIds.put(AppResources.id.image_layout, 3);
        sViewsWithIds.put(AppResources.id.product_image, 4);
        sViewsWithIds.put(AppResources.id.view_dim, 5);
        sViewsWithIds.put(AppResources.id.view_info, 6);
        sViewsWithIds.put(com.velbenor.R.id.default_image, 7);
        sViewsWithIds.put(com.velbenor.R.id.video_cover, 8);
    }
    // views
    private final com.velbenor.cjmall.common.view.RadiusConstraintLayout rootLayout;

    public LiveVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: index 0 holds the root and indexes 1 to 8 come from sViewsWithIds,
        // so moving an id to a slot past 8 needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 are each passed twice, so the two superclass fields in each pair refer to
        // the same view object.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.media.common.CommonMediaVideoView) bindings[2]
            , (View) bindings[8]
            , (com.velbenor.cjmall.module.common.compoent.media.ImageViewType01) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (com.velbenor.cjmall.module.common.compoent.media.ImageViewType01) bindings[4]
            , (android.view.View) bindings[5]
            , (com.velbenor.cjmall.schedule.view.component.SchedulePgmLiveInfoView) bindings[6]
            , (com.velbenor.cjmall.media.common.CommonMediaVideoView) bindings[2]
            );
        this.rootLayout = (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until the next
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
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
            // There are no variables, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
