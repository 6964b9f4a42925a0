package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.brand.header.BrandListHeader;
import callback.OnClickListener;
import com.velbenor.R;

public class SortingTabBinding5 extends ViewBrandListHeaderBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_tab_recycler_view, 1);
        sViewsWithIds.put(R.id.image_filter, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.layout_root, 4);
        sViewsWithIds.put(R.id.txt_filter, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public SortingTabBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SortingTabBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setTabModel(@Nullable Object tabModel) {
        this.mTabModel = tabModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.txtFilter.setOnClickListener(mCallback1);
            this.imageFilter.setOnClickListener(mCallback1);
            this.ivLeft.setOnClickListener(mCallback2);
        }
    }

    // callback impls: source 1 opens the sorting sheet, source 2 toggles the zzim brands
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BrandListHeader tabModel = (BrandListHeader) this.mTabModel;
        if (tabModel == null) {
            return;
        }
        if (sourceId == 1) {
            tabModel.onFilterClick(callbackArg_0);
        } else if (sourceId == 2) {
            tabModel.onMyZzimBrandClick(callbackArg_0);
        }
    }
}
