/*
 * Binds a video item layout of seven views, with no variables and no observed fields. The
 * constructor passes the mapped views to the superclass, and executeBindings only resets the dirty
 * flag.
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

public class VideoLayoutBinding extends Mvod04aMlcItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids fill slots 1 to 6, and slot 0 is the root ConstraintLayout, which matches
        // the array size of 7 passed to mapBindings.
        sViewsWithIds.put(AppResources.id.layout_video, 1);
        sViewsWithIds.put(AppResources.id.video_view, 2);
        sViewsWithIds.put(AppResources.id.img_preview, 3);
        sViewsWithIds.put(AppResources.id.layout_flag_and_remain_time, 4);
        sViewsWithIds.put(AppResources.id.view_special_title_and_product, 5);
        sViewsWithIds.put(AppResources.id.layout_item_click, 6);
    }


    /**
     * Starts at -1, is set to 0x1 by invalidateAll, and is cleared by executeBindings.
     */
    private long dirtyFlags = -1;

    public VideoLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the video_view, is passed as both the first and the seventh argument, so two
        // superclass references point at the same CommonMediaVideoView.
        super(bindingComponent, root, 0
            , (CommonMediaVideoView) bindings[2]
            , (ImageView) bindings[3]
            , (MVOD04AFlagAndRemainTimeView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (RadiusConstraintLayout) bindings[1]
            , (CommonMediaVideoView) bindings[2]
            , (MVOD04ASpecialItemTitleAndProductInfoView) bindings[5]
            );
        // Clears the inflation tag on infoLayout before setRootTag stores this binding on the
        // root.
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
