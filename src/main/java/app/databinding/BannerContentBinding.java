/*
 * Binds a banner layout of three views to the fields its base class declares. The static table
 * gives each view ID a slot in the array that mapBindings fills, and the private constructor casts
 * those slots into the base fields. No variables or observable fields are handled, so a rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public class BannerContentBinding extends ViewContentBannerTitleUnitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit counts as dirty; the constructor's invalidateAll call replaces it
     * with 1 at once.
     */
    private long mDirtyFlags = -1L;

    public BannerContentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the views array: slot 0 is the root, and slots 1 and 2 are the two
        // view IDs in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and ignores the value, so callers always see success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.view_content, 1);
        sViewsWithIds.put(AppResources.id.txt_banner_title, 2);
    }

    private BannerContentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 1 feeds two constructor parameters, so both of those base fields refer to the same
        // MediaViewStub.
        super(bindingComponent, root, 0
        , (MediaViewStub) views[1], (RadiusConstraintLayout) views[0], (TextView) views[2], (MediaViewStub) views[1]);
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.bannerLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
