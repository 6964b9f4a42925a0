package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ProductBenefitBinding2 extends ProductBenefitBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_layout, 1);
        sViewsWithIds.put(R.id.benefit1_layout, 2);
        sViewsWithIds.put(R.id.benefit1_text_layout, 3);
        sViewsWithIds.put(R.id.benefit1_title, 4);
        sViewsWithIds.put(R.id.benefit1_type_b_view, 5);
        sViewsWithIds.put(R.id.benefit1_value, 6);
        sViewsWithIds.put(R.id.benefit2_layout, 7);
        sViewsWithIds.put(R.id.benefit2_text_layout, 8);
        sViewsWithIds.put(R.id.benefit2_title, 9);
        sViewsWithIds.put(R.id.benefit2_type_b_view, 10);
        sViewsWithIds.put(R.id.benefit2_value, 11);
        sViewsWithIds.put(R.id.benefit_divider, 12);
        sViewsWithIds.put(R.id.benefit_flag, 13);
        sViewsWithIds.put(R.id.discount_rate_layout, 14);
        sViewsWithIds.put(R.id.discount_rate_text, 15);
        sViewsWithIds.put(R.id.product_image, 16);
        sViewsWithIds.put(R.id.product_layout, 17);
        sViewsWithIds.put(R.id.sold_out_view, 18);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductBenefitBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProductBenefitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.view.View) bindings[18]);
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
