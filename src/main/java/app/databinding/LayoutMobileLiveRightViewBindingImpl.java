package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class LayoutMobileLiveRightViewBindingImpl extends LayoutMobileLiveRightViewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_benefits, 1);
        sViewsWithIds.put(R.id.btn_certification, 2);
        sViewsWithIds.put(R.id.btn_chatting, 3);
        sViewsWithIds.put(R.id.btn_event_voting, 4);
        sViewsWithIds.put(R.id.btn_event_winner, 5);
        sViewsWithIds.put(R.id.btn_exhibition, 6);
        sViewsWithIds.put(R.id.btn_faq, 7);
        sViewsWithIds.put(R.id.btn_like, 8);
        sViewsWithIds.put(R.id.parent_layout, 9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMobileLiveRightViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutMobileLiveRightViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRightView(@Nullable Object rightView) {
        this.mRightView = rightView;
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
