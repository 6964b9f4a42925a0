/*
 * Binds a video info layout of fifteen views, with no variables and no observed fields.
 * mapBindings fills the slots by id, and the constructor passes those views to the superclass.
 * Nothing is computed, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class VideoInfoBinding extends MixedVodInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fourteen ids fill slots 1 to 14, and slot 0 is the root ConstraintLayout, which
        // gives the array size of 15 used below.
        sViewsWithIds.put(AppResources.id.imv_video_new, 1);
        sViewsWithIds.put(AppResources.id.txv_video_name, 2);
        sViewsWithIds.put(AppResources.id.layout_video_info_left, 3);
        sViewsWithIds.put(AppResources.id.imv_play_count, 4);
        sViewsWithIds.put(AppResources.id.txv_play_count, 5);
        sViewsWithIds.put(AppResources.id.imv_comment_count, 6);
        sViewsWithIds.put(AppResources.id.txv_comment_count, 7);
        sViewsWithIds.put(AppResources.id.txv_like_change, 8);
        sViewsWithIds.put(AppResources.id.clo_like, 9);
        sViewsWithIds.put(AppResources.id.imv_like_count, 10);
        sViewsWithIds.put(AppResources.id.txv_like_count, 11);
        sViewsWithIds.put(AppResources.id.clo_share, 12);
        sViewsWithIds.put(AppResources.id.imv_share, 13);
        sViewsWithIds.put(AppResources.id.txv_share, 14);
    }


    /**
     * Starts at -1, is set to 0x1 by invalidateAll, and is zeroed by executeBindings.
     */
    private long dirtyFlags = -1;

    public VideoInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must stay one more than the highest slot in sViewsWithIds, or that slot falls outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, not slot order: the first is slot 9
        // (clo_like) and the last is slot 2 (txv_video_name).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            );
        // Clears the inflation tag on rootLayout before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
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
        // There are no observed fields, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
