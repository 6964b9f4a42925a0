/*
 * Binds a bottom feed product layout with eight named views. Each view ID in the static table maps
 * to an array slot, and the private constructor casts the slots into the base fields. One
 * variable, a FeedViewModel under ID 15, can be set. The setter stores it without marking anything
 * dirty, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.media.feed.base.FeedViewModel;
import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView;

public class FeedProductBinding2 extends ViewBottomFeedProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FeedProductBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 holds the root ConstraintLayout, and slots 1–8 hold the view IDs from
        // the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFeedViewModel(FeedViewModel type) {
        // Keeps the model in the base field only. No view reads it here, so setting it triggers no
        // rebind.
        this.mFeedViewModel = type;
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
            // invalidateAll uses the value 2 as its full-refresh flag. hasPendingBindings treats
            // it like any other non-zero value.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ID 15 is accepted. Any other ID returns false, so the caller learns the variable is
        // not used by this layout.
        if (15 == variableId) {
            this.setFeedViewModel((FeedViewModel) variable);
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
        sViewsWithIds.put(AppResources.id.product_type_view, 1);
        sViewsWithIds.put(AppResources.id.layout_container, 2);
        sViewsWithIds.put(AppResources.id.product_image_switcher, 3);
        sViewsWithIds.put(AppResources.id.product_info_switcher, 4);
        sViewsWithIds.put(AppResources.id.layout_see_more, 5);
        sViewsWithIds.put(AppResources.id.divider, 6);
        sViewsWithIds.put(AppResources.id.tv_product_more, 7);
        sViewsWithIds.put(AppResources.id.container_click_area, 8);
    }

    private FeedProductBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Argument order follows the base constructor, not the slot numbers: slot 8 comes first
        // and slot 1 seventh. Adding a view means keeping the table entry and its position in this
        // list in step.
        super(bindingComponent, root, 0, (ConstraintLayout) views[8], (View) views[6], (ConstraintLayout) views[2], (ConstraintLayout) views[5], (ViewSwitcher) views[3], (ViewSwitcher) views[4], (FeedProductTypeView) views[1], (AppCompatTextView) views[7]);
        this.mboundView0 = (ConstraintLayout) views[0];
        // Clears the root's layout tag before setRootTag ties this binding to it.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
