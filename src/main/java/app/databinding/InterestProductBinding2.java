/*
 * Binds a ranking-style product module layout. The constructor finds eighteen views, and the only
 * variable, an InterestProductModule, drives the click listeners on the title and content layouts.
 * Setting the module marks bit 0x1 dirty and requests a rebind. executeBindings then swaps the
 * flags for zero under the lock and, if bit 0x1 or 0x2 was set, points a single reused listener at
 * the current module and attaches it to both layouts. A null module leaves the listener reference
 * null, which removes the click handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.RankingLoadingView;
import com.velbenor.cjmall.module.view.ranking.InterestProductModule;
import com.velbenor.common.view.CustomRecyclerView;

public class InterestProductBinding2 extends InterestProductBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;
    /**
     * Bit 0x1 means the module changed and bit 0x2 means a full invalidate; -1 keeps the binding
     * pending until the constructor runs invalidateAll.
     */
    private long mDirtyFlags2 = -1L;
    static {
        includedLayouts = null;
        
        viewIndexes = new SparseIntArray();
        // Slots 0 to 2 are absent from this map; mapBindings fills them from the binding tags of
        // the views that carry bindings.
        viewIndexes.put(AppResources.id.contents_layout, 3);
        viewIndexes.put(AppResources.id.title_layout, 4);
        viewIndexes.put(AppResources.id.layout_title_info, 5);
        viewIndexes.put(AppResources.id.title, 6);
        viewIndexes.put(AppResources.id.info_button, 7);
        viewIndexes.put(AppResources.id.tv_current_interest_category, 8);
        viewIndexes.put(AppResources.id.list_view, 9);
        viewIndexes.put(AppResources.id.icon_refresh, 10);
        viewIndexes.put(AppResources.id.text_more, 11);
        viewIndexes.put(AppResources.id.icon_bullet, 12);
        viewIndexes.put(AppResources.id.empty_layout, 13);
        viewIndexes.put(AppResources.id.progressbar_transparent, 14);
        viewIndexes.put(AppResources.id.live_easter_egg_num, 15);
        viewIndexes.put(com.velbenor.R.id.info_layout, 16);
        viewIndexes.put(com.velbenor.R.id.module_layout, 17);
    }
    
    public InterestProductBinding2(DataBindingComponent bindingComponent,  View root) {
        // Walks the view tree once into an array of 18 slots, indexed 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIndexes));
    }
    private InterestProductBinding2(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[10]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (CustomRecyclerView) bindings[9]
            , (TextView) bindings[15]
            , (RankingLoadingView) bindings[14]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[8]
            );
        // Clears the mapping tags of the three views that get listeners, so their tags are free
        // after mapping.
        this.titleLayout.setTag(null);
        this.contentLayout2.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, which executeBindings treats as a reason to refresh the
        // listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; a pending 0x1 is covered because 0x2
                // alone already passes the 0x3 test.
                mDirtyFlags2 = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted, the same id that setModule announces through
        // notifyPropertyChanged; any other id returns false.
        if (66 == variableId) {
            setModule((InterestProductModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setModule(@Nullable InterestProductModule Module) {
        // The field is written before the flag is set, and executeBindings reads module2 only
        // after clearing the flags, so a pass that sees the flag also sees the new module.
        this.module2 = Module;
        synchronized(this) {
            // ORing keeps a pending invalidate; for example, flags of 0x2 become 0x3.
            mDirtyFlags2 |= 0x1L;
        }
        notifyPropertyChanged(66);
        // Schedules executeBindings instead of running it, so several setModule calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setModule arriving during
            // binding sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        InterestProductModule module = this.module2;
        InterestClickListener moduleClickListener = null;

        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is 2, so the block runs;
        // with no bit set, the views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (module != null) {
                // one listener instance is reused and forwards clicks to the current module
                if (this.mModuleGetClickListenerAndroidViewViewOnClickListener == null) {
                    this.mModuleGetClickListenerAndroidViewViewOnClickListener = new InterestClickListener();
                }
                // setValue returns the listener itself for a non-null module, so both layouts
                // share one instance.
                moduleClickListener = this.mModuleGetClickListenerAndroidViewViewOnClickListener.setValue(module);
            }
        }
        // Runs even when the module is null and passes null, which removes any listener set
        // earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setOnClickListener(moduleClickListener);
            this.contentLayout2.setOnClickListener(moduleClickListener);
        }
    }
    // Listener Stub Implementations
    public static class InterestClickListener implements View.OnClickListener{
        private InterestProductModule value;
        /**
         * Stores the module and returns null for a null module, so the result can go straight to
         * setOnClickListener.
         */
        public InterestClickListener setValue(InterestProductModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) { 
            // Forwards each click to the stored module.
            this.value.onClick(view); 
        }
    }
    /**
     * Created on the first non-null module and kept for the life of the binding.
     */
    private InterestClickListener mModuleGetClickListenerAndroidViewViewOnClickListener;
}
