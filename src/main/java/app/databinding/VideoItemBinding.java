/*
 * Concrete binding for a continuous-play video item. It maps eleven views into the superclass,
 * then wires a click listener on infoLayout to the current video holder. Two variables arrive
 * through setVariable. Id 31 goes to setVideoItemView, which only stores the view. Id 68 goes to
 * setVideoHolder, which stores the holder, sets dirty bit 0x2, notifies id 68 and schedules a
 * rebind. invalidateAll sets bit 0x4. executeBindings clears the flags under the lock; if either
 * bit was set, it points the cached listener at the holder, so a tap calls onClickItem on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoItemBinding extends ContinuousVideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 come from this table. Slot 0 of the 11-entry array is left to the layout's
        // root.
        sViewsWithIds.put(com.velbenor.AppResources.id.module_video_layout, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.imv_thumbnail_background, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.background_dimmed_view, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.video_img, 4);
        sViewsWithIds.put(com.velbenor.AppResources.id.background_dimmed, 5);
        sViewsWithIds.put(com.velbenor.AppResources.id.video_active_view, 6);
        sViewsWithIds.put(com.velbenor.AppResources.id.video_new_flag, 7);
        sViewsWithIds.put(com.velbenor.AppResources.id.max_play_time, 8);
        sViewsWithIds.put(com.velbenor.AppResources.id.video_info_layout, 9);
        sViewsWithIds.put(com.velbenor.AppResources.id.video_title, 10);
    }
    // listeners
    private VideoItemBinding.ItemClickListener mListenerVideoHolderOnClickItemAndroidViewViewOnClickListener;

    /**
     * All bits are set until the constructor's invalidateAll narrows the state to 0x4.
     */
    private long mDirtyFlags = -1L;

    public VideoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot order. For example, slot 5
        // (background_dimmed) goes first and slot 0 fifth.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[10]
                );
        // Removes the lookup tag from infoLayout, which receives the click listener. setRootTag
        // ties this binding to root.
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the reset bit. It shares no bit with the holder flag 0x2, so both can be
                // pending at once.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any id other than 31 or 68 returns false, so the caller can tell the variable was not
        // taken.
        if (31 == variableId) {
            setVideoItemView((com.velbenor.cjmall.module.rowview.ContinuousVideoItemView) variable);
        }
        else if (68 == variableId) {
            setVideoHolder((com.velbenor.cjmall.module.viewholder.ContinuousPlayVideoModuleItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItemView(@Nullable com.velbenor.cjmall.module.rowview.ContinuousVideoItemView VideoItemView) {
        // Stores the view without setting a dirty bit or requesting a rebind. Setting it alone
        // does not schedule executeBindings, and executeBindings does not read it.
        this.videoItemView = VideoItemView;
    }

    @Override
    public void setVideoHolder(@Nullable com.velbenor.cjmall.module.viewholder.ContinuousPlayVideoModuleItemHolder VideoHolder) {
        this.videoHolder = VideoHolder;
        // The lock pairs with executeBindings, which reads and clears these flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock. A setVideoHolder call after this point sets
        // 0x2 again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.module.viewholder.ContinuousPlayVideoModuleItemHolder videoHolder = this.videoHolder;
        VideoItemBinding.ItemClickListener videoHolderOnClickItemAndroidViewViewOnClickListener = null;
        // 0x6 covers the holder bit and the reset bit. Example: right after construction the flags
        // are 0x4, and 0x4 & 0x6 = 0x4, so this block runs and sets the listener (null if no
        // holder was given yet).
        if ((dirtyFlags & 0x6L) != 0) {

            if (videoHolder != null) {
                // Creates the listener once and retargets it afterwards. setValue returns the
                // listener itself because the holder is non-null here.
                videoHolderOnClickItemAndroidViewViewOnClickListener = (mListenerVideoHolderOnClickItemAndroidViewViewOnClickListener == null) ? (mListenerVideoHolderOnClickItemAndroidViewViewOnClickListener = new VideoItemBinding.ItemClickListener()).setValue(videoHolder) : mListenerVideoHolderOnClickItemAndroidViewViewOnClickListener.setValue(videoHolder);
            }
            // Also runs with a null listener when there is no holder, so infoLayout is left with
            // no click listener.
            this.infoLayout.setOnClickListener(videoHolderOnClickItemAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.module.viewholder.ContinuousPlayVideoModuleItemHolder value;
        public ItemClickListener setValue(com.velbenor.cjmall.module.viewholder.ContinuousPlayVideoModuleItemHolder value) {
            this.value = value;
            // A null holder yields no listener, so executeBindings never installs one with an
            // empty target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0);
        }
    }
    // dirty flag values
    /* flag mapping
    flag 1 (0x2L): videoHolder
    flag 2 (0x4L): null
    flag mapping end*/
}
