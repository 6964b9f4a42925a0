package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class RecommendationBinding extends ViewDmbr02ContentsRowItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_view1, 1);
        sViewsWithIds.put(R.id.recommendation_header_view, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.container2, 4);
        sViewsWithIds.put(R.id.container3, 5);
        sViewsWithIds.put(R.id.product_view2, 6);
        sViewsWithIds.put(R.id.product_view3, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecommendationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecommendationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.brand.dmbr02.component.component.DMBR02RecommendationProductView) bindings[1]
                , (com.velbenor.cjmall.brand.dmbr02.component.component.DMBR02RecommendationHeaderView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.velbenor.cjmall.brand.dmbr02.component.component.DMBR02RecommendationProductView) bindings[6]
                , (com.velbenor.cjmall.brand.dmbr02.component.component.DMBR02RecommendationProductView) bindings[7]);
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
