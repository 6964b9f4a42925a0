package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class BottomMenuBinding extends ViewFnbBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balloon_view, 1);
        sViewsWithIds.put(R.id.image_view1, 2);
        sViewsWithIds.put(R.id.linear_layout1, 3);
        sViewsWithIds.put(R.id.image_view2, 4);
        sViewsWithIds.put(R.id.linear_layout2, 5);
        sViewsWithIds.put(R.id.image_view3, 6);
        sViewsWithIds.put(R.id.linear_layout3, 7);
        sViewsWithIds.put(R.id.image_view4, 8);
        sViewsWithIds.put(R.id.image_view5, 9);
        sViewsWithIds.put(R.id.relative_layout1, 10);
        sViewsWithIds.put(R.id.relative_layout2, 11);
        sViewsWithIds.put(R.id.linear_layout4, 12);
        sViewsWithIds.put(R.id.image_view6, 13);
        sViewsWithIds.put(R.id.image_view7, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BottomMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.common.view.BalloonView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.view.View) bindings[15]);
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
