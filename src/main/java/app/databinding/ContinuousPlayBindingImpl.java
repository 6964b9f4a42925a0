/*
 * Wires click handling for a continuous-play video layout: the info text and the switch both get
 * one listener that forwards clicks to the bound ContinuousPlayVideoModule. setModule stores the
 * module, marks dirty bit 0x1, notifies observers of variable 64 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it points a cached VideoClickListener at the module and sets it on both
 * views, or sets no listener when the module is null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ContinuousPlayBindingImpl extends ContinuousPlayVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.module_layout, 3);
        sViewsWithIds.put(AppResources.id.module_video_layout, 4);
        sViewsWithIds.put(AppResources.id.module_video_view, 5);
        sViewsWithIds.put(AppResources.id.info_layout, 6);
        sViewsWithIds.put(AppResources.id.relation_video_recycler, 7);
    }

    private VideoClickListener mModuleOnClickVideoViewAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView infoText;
    public ContinuousPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 and 2 are the switch and info text found through their
        // binding tags, and 3 to 7 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContinuousPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.view.vod.MixedVodInfoLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.velbenor.common.player.view.CommonVideoView) bindings[5]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Once mapped, the tags that marked the root, info text and switch are cleared, since the
        // binding now holds those views directly.
        this.infoText = (android.widget.TextView) bindings[2];
        this.infoText.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than 64 is refused with false and leaves the module unchanged.
        if (64 == variableId) {
            setModule((com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of variable 64 are told of the change here; the views only update when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setModule arriving during this
        // pass sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule module = mModule;
        VideoClickListener moduleOnClickVideoViewAndroidViewViewOnClickListener = null;

        // Worked case: after construction the flags are 0x2 and setModule adds 0x1, so this pass
        // sees 0x3, and 0x3 & 0x3 is nonzero; either bit alone would also enter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (module != null) {
                    // one listener instance is reused and pointed at the current module
                    moduleOnClickVideoViewAndroidViewViewOnClickListener = (((mModuleOnClickVideoViewAndroidViewViewOnClickListener == null) ? (mModuleOnClickVideoViewAndroidViewViewOnClickListener = new VideoClickListener()) : mModuleOnClickVideoViewAndroidViewViewOnClickListener).setModule(module));
                }
        }
        // With a null module the listener stays null, so both views lose any listener set by an
        // earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.infoText.setOnClickListener(moduleOnClickVideoViewAndroidViewViewOnClickListener);
            this.switchView.setOnClickListener(moduleOnClickVideoViewAndroidViewViewOnClickListener);
        }
    }

    /**
     * Lets one object be reused across rebinds: setModule swaps the target module and returns
     * this, or null for a null module. onClick forwards the clicked view to the module's
     * onClickVideoContinuousPlayEnable and relies on a non-null module having been set first.
     */
    public static class VideoClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule value;
        public VideoClickListener setModule(com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVideoContinuousPlayEnable(arg0);
        }
    }
}
