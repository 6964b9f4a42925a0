/*
 * Binds a trend keyword module. A LinearLayout and a TextView are found through the static table
 * and passed to the base, while the root RelativeLayout is kept locally. The TrendKeywordModuleA
 * variable, ID 17, is stored by setTrendKeywordModuleA. No view reads it, so executeBindings only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.TrendKeywordModuleA;

public class TrendKeywordBinding extends ModuleTrendKeywordABinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TrendKeywordBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, keyword_layout and live_easter_egg_num.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTrendKeywordModuleA(TrendKeywordModuleA module) {
        // Only stores the module. Nothing is marked dirty and no rebind is requested.
        this.mTrendKeywordModuleA = module;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll uses the value 2, which hasPendingBindings treats as pending like any
            // non-zero flag.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // ID 17 is the only accepted variable, and any other ID returns false. A value that is not
        // a TrendKeywordModuleA fails the cast.
        if (17 == variableId) {
            this.setTrendKeywordModuleA((TrendKeywordModuleA) variable);
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.keyword_layout, 1);
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 2);
    }

    private TrendKeywordBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 1 and then slot 2 go to the base; slot 0 is kept in mboundView0 below.
        super(bindingComponent, root, 0, (LinearLayout) views[1], (TextView) views[2]);
        this.mboundView0 = (RelativeLayout) views[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
