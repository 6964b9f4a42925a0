package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.R;

public class MobileLiveProductViewBindingImpl extends MobileLiveProductViewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"layout_mobile_live_product_item_info", "layout_mobile_live_product_live_item"}
                , new int[]{1, 2}
                , new int[]{R.layout.layout_mobile_live_product_item_info, R.layout.layout_mobile_live_product_live_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_live_layout, 3);
        sViewsWithIds.put(R.id.more_count_layout, 4);
        sViewsWithIds.put(R.id.more_count_text, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MobileLiveProductViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MobileLiveProductViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (app.databinding.MobileLiveProductItemInfoBinding) bindings[1]
                , (app.databinding.MobileLiveProductLiveItemBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]);
        setContainedBinding(this.layoutItemInfo);
        setContainedBinding(this.liveItemView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setView(@Nullable Object view) {
        this.mView = view;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        layoutItemInfo.invalidateAll();
        liveItemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutItemInfo.hasPendingBindings() || liveItemView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setView(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutItemInfo.setLifecycleOwner(lifecycleOwner);
        liveItemView.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutItemInfo);
        executeBindingsOn(liveItemView);
    }
}
