package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;
import com.velbenor.cjmall.module.view.product.ProductBestModuleBItem;

public class ViewProductBestBItemBindingImpl extends ViewProductBestBItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.benefit_layout, 1);
        sViewsWithIds.put(R.id.brand_icon, 2);
        sViewsWithIds.put(R.id.brand_layout, 3);
        sViewsWithIds.put(R.id.brand_name, 4);
        sViewsWithIds.put(R.id.first_flag, 5);
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.item_info_layout, 7);
        sViewsWithIds.put(R.id.item_title, 8);
        sViewsWithIds.put(R.id.manual_image, 9);
        sViewsWithIds.put(R.id.manual_image_layout, 10);
        sViewsWithIds.put(R.id.module_code, 11);
        sViewsWithIds.put(R.id.price_layout, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.price_unit, 14);
        sViewsWithIds.put(R.id.product_type, 15);
        sViewsWithIds.put(R.id.ranking, 16);
        sViewsWithIds.put(R.id.second_flag, 17);
        sViewsWithIds.put(R.id.store_icon, 18);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewProductBestBItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ViewProductBestBItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[18]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setView(@Nullable ProductBestModuleBItem view) {
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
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
        if (32 == variableId) {
            setView((ProductBestModuleBItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clicks read mView when they happen, so one set of listeners serves every view set later.
        this.manualImageLayout.setOnClickListener(v -> { if (mView != null) mView.onClickManualImage(v); });
        this.itemInfoLayout.setOnClickListener(v -> { if (mView != null) mView.onClickItemInfo(v); });
        this.brandLayout.setOnClickListener(v -> { if (mView != null) mView.onClickBrandInfo(v); });
    }
}
