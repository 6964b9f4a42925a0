package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ProductListABindingImpl extends ProductListABinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_margin, 1);
        sViewsWithIds.put(R.id.discount_rate_layout, 2);
        sViewsWithIds.put(R.id.discount_rate_text, 3);
        sViewsWithIds.put(R.id.first_flag_icon, 4);
        sViewsWithIds.put(R.id.first_flag_layout, 5);
        sViewsWithIds.put(R.id.first_flag_text, 6);
        sViewsWithIds.put(R.id.flag_layout, 7);
        sViewsWithIds.put(R.id.module_code_text, 8);
        sViewsWithIds.put(R.id.order_count_text, 9);
        sViewsWithIds.put(R.id.order_count_title_text, 10);
        sViewsWithIds.put(R.id.original_price_layout, 11);
        sViewsWithIds.put(R.id.original_price_text, 12);
        sViewsWithIds.put(R.id.price_info_layout, 13);
        sViewsWithIds.put(R.id.price_layout, 14);
        sViewsWithIds.put(R.id.price_text, 15);
        sViewsWithIds.put(R.id.price_title_text, 16);
        sViewsWithIds.put(R.id.price_unit_text, 17);
        sViewsWithIds.put(R.id.product_image, 18);
        sViewsWithIds.put(R.id.product_row, 19);
        sViewsWithIds.put(R.id.product_tag_layout, 20);
        sViewsWithIds.put(R.id.product_title_text, 21);
        sViewsWithIds.put(R.id.second_flag_icon, 22);
        sViewsWithIds.put(R.id.second_flag_layout, 23);
        sViewsWithIds.put(R.id.second_flag_text, 24);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductListABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ProductListABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.view.View) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.TextView) bindings[24]);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
