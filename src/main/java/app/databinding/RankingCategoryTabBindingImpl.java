/*
 * Binds a layout of a category tab, update-time views and two buttons to a
 * RankingCategoryTabModule, so that both buttons forward clicks to the module. The constructor
 * hands the mapped views to the RankingCategoryTabViewBinding base, clears the tags on the bound
 * views and requests a first rebind. setTabModule sets bit 0 and requests a rebind.
 * executeBindings then wraps the module in one reused RankingTabClickListener and sets it on both
 * buttons, or clears both listeners when the module is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModule;

public class RankingCategoryTabBindingImpl extends RankingCategoryTabViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    /**
     * Slots 3 to 6 are listed here. Slot 0, the root, and slots 1 and 2, the two buttons, are the
     * views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.update_info_layout, 3);
        sViewsWithIds.put(AppResources.id.info_time_layout, 4);
        sViewsWithIds.put(AppResources.id.update_time, 5);
        sViewsWithIds.put(AppResources.id.category_tab, 6);
    }

    /**
     * setValue returns null for a null module, so executeBindings then sets no listener. Otherwise
     * every click calls onClickInfo on the stored module.
     */
    static public class RankingTabClickListener implements android.view.View.OnClickListener{
        private RankingCategoryTabModule value;
        public RankingTabClickListener setValue(RankingCategoryTabModule value){
            this.value = value;
            return value == null ? null:this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
    this.value.onClickInfo(callbackArg_0);
        };
    }

    private RankingTabClickListener mTabClickListener;
    // bit 0: tabModule changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.LinearLayout mboundView0;


    public RankingCategoryTabBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedViews, sViewsWithIds));
    }
    private RankingCategoryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabView) bindings[6]
            ,(android.widget.ImageButton) bindings[1]
            ,(android.widget.Button) bindings[2]
            ,(android.widget.RelativeLayout) bindings[4]
            ,(android.widget.RelativeLayout) bindings[3]
            ,(android.widget.TextView) bindings[5]
            );
        this.closeButton.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so the buttons are bound on the
                // first pass even if setTabModule is never called. While the module is null, they
                // get no listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id of the tabModule variable; any other id returns false.
        if (66 == variableId) {
            setTabModule((RankingCategoryTabModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabModule(@Nullable RankingCategoryTabModule TabModule) {
        this.mTabModule = TabModule;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setTabModule call during the rebind sets bit 0
            // again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingTabClickListener androidMTabClickListener = null;
        RankingCategoryTabModule tabModule = mTabModule;


        // Example: dirtyFlags is 0x1 after setTabModule and 0x2 after invalidateAll. Either value
        // gives a non-zero result with 0x3, so the buttons are rebound in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tabModule != null) {
                androidMTabClickListener = ((mTabClickListener == null) ? (mTabClickListener = new RankingTabClickListener()) : mTabClickListener).setValue(tabModule);
            }


            // Both buttons get the same listener, so a click on either one reaches onClickInfo
            // with the clicked button as its argument.
            this.closeButton.setOnClickListener(androidMTabClickListener);
            this.actionButton.setOnClickListener(androidMTabClickListener);
        }
    }
}
