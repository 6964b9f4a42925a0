/*
 * Binds a module holding one title view inside a root FrameLayout. The title in slot 1 is passed
 * to two base parameters, and the root in slot 0 becomes frameContainer. There are no variables,
 * so every rebind just zeroes the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts;

public class TitleModuleBinding2 extends ModuleRnk01ViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public TitleModuleBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root, and the view_title entry from the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            // Flag 1 makes hasPendingBindings return true until the next executeBindings.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.view_title, 1);
    }

    private TitleModuleBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
        , (CommonRecommendTitleModuleParts) views[1], (FrameLayout) views[0], (CommonRecommendTitleModuleParts) views[1]);
        // frameContainer is the root from slot 0, so its layout tag is cleared before setRootTag
        // links this binding to the root.
        this.frameContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
