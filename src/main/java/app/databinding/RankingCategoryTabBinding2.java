/*
 * Data binding for a ranking category tab bar whose more button forwards clicks to a bound ranking
 * module. setVariable accepts only ID 66 and hands it to setRankingModule, which stores the
 * module, sets dirty bit 0x1, notifies observers and requests a rebind. mCallback routes
 * more-button clicks to _internalCallbackOnClick, which calls onClickInfo only when a module is
 * set. executeBindings attaches the listener only when the full-invalidate bit 0x2 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RankingCategoryTabBinding2 extends RankingCategoryTabBinding implements callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the views found by ID. Slot 0, the tab container root, and slot 1, the
        // more button, are tagged views, and their tags are cleared after mapping.
        sViewsWithIds.put(com.velbenor.AppResources.id.update_time_layout, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.update_time, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.category_tab, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public RankingCategoryTabBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RankingCategoryTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabView) bindings[4]
            , (com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Both tagged views have their tags cleared once mapping is done. The root then gets this
        // binding's tag.
        this.moreButton.setTag(null);
        this.tabContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new callback.OnClickListener(this, 1);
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
        if (66 == variableId) {
            setRankingModule((com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModuleB) variable);
        }
        else {
            // Unknown IDs return false, which tells the caller that the variable is not part of
            // this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingModule(com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModuleB RankingModule) {
        this.rankingModule = RankingModule;
        synchronized(this) {
            // For example, starting from 0 the flags become 0x1. Since 0x1 & 0x2 == 0, the next
            // executeBindings does not reattach the listener, and the click handler reads
            // rankingModule at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // mRankingModule != null
        boolean mRankingModuleJavaLangObjectNull = false;

        // A click that comes before any module is set, or after null was set, is ignored.
        mRankingModuleJavaLangObjectNull = (rankingModule != null);
        if (mRankingModuleJavaLangObjectNull) {

            rankingModule.onClickInfo();

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setRankingModule that arrives
            // during binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.moreButton.setOnClickListener(mCallback);
        }
    }
}
