/*
 * Binds an exhibition product row. The static table maps four view IDs to slots 1–4 of the array
 * filled by mapBindings; the private constructor hands those to the base fields and keeps the root
 * FrameLayout itself. Two variables, a row view and a contents detail tuple, can be set by ID
 * through setVariable, which routes to the matching setter. The setters only store the value and
 * mark nothing dirty, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.ExhibitionBannerProductModel;
import com.velbenor.cjmall.module.rowview.ExhibitionBannerProductModuleRowView;
import com.velbenor.cjmall.module.view.CommonItemInfoType02;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;

public class ExhibitionProductBinding extends ViewExhibitionBannerProductRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public ExhibitionProductBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root FrameLayout in slot 0 and the four mapped IDs in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRowView(ExhibitionBannerProductModuleRowView view) {
        // Stores the row view in the base field only; no dirty bit is set and no rebind is
        // requested.
        this.mRowView = view;
    }

    @Override
    public void setContentsDetail(ExhibitionBannerProductModel.ContentsDetailApiTuple tuple) {
        this.mContentsDetail = tuple;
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
            // Any non-zero value makes hasPendingBindings report true until executeBindings zeroes
            // it.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // ID 30 goes to setContentsDetail and ID 17 to setRowView. Any other ID returns false, so
        // the caller learns that this layout does not use it. A value of the wrong type for either
        // ID fails the cast with ClassCastException.
        if (30 == variableId) {
            this.setContentsDetail((ExhibitionBannerProductModel.ContentsDetailApiTuple) variable);
        } else {
            if (17 != variableId) {
                return false;
            }

            this.setRowView((ExhibitionBannerProductModuleRowView) variable);
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.product_layout, 1);
        sViewsWithIds.put(AppResources.id.product_image, 2);
        sViewsWithIds.put(AppResources.id.product_iteminfo, 3);
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 4);
    }

    private ExhibitionProductBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the base constructor's order rather than slot order: slot 4 comes first
        // and slot 1 last.
        super(bindingComponent, root, 0, (TextView) views[4], (LegacyCommonItemImage) views[2], (CommonItemInfoType02) views[3], (LinearLayout) views[1]);
        this.mboundView0 = (FrameLayout) views[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        this.invalidateAll();
    }

}
