/*
 * Maps the views of a video item layout by id and passes them to the parent binding class; no
 * variables or observables are bound, so the rebind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.flag.MVOD04AFlagAndRemainTimeView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.MVOD04ASpecialItemTitleAndProductInfoView;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;

public class VideoItemBinding3 extends Mvod04aBroadcastItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views at indexes 1 to 6 of the seven-slot array are mapped by id; index 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_video, 1);
        sViewsWithIds.put(AppResources.id.video_view, 2);
        sViewsWithIds.put(AppResources.id.img_preview, 3);
        sViewsWithIds.put(AppResources.id.layout_flag_and_remain_time, 4);
        sViewsWithIds.put(AppResources.id.view_special_title_and_product, 5);
        sViewsWithIds.put(AppResources.id.layout_item_click, 6);
    }

    public VideoItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 is handed to the parent as one of its layout fields, so no separate
        // rootView field is kept here; the local field count is 0 since nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (MVOD04AFlagAndRemainTimeView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RadiusConstraintLayout) bindings[1]
            , (CommonMediaVideoView) bindings[2]
            , (MVOD04ASpecialItemTitleAndProductInfoView) bindings[5]
            );
        // Only this view's tag is reset; setRootTag then tags the root with this binding.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x1 alone; hasPendingBindings then
                // reports true until the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
