package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class MobileLiveEventViewBindingImpl extends MobileLiveEventViewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_like, 1);
        sViewsWithIds.put(R.id.event_view, 2);
        sViewsWithIds.put(R.id.layout_event_view, 3);
        sViewsWithIds.put(R.id.layout_like, 4);
        sViewsWithIds.put(R.id.layout_like_lottie, 5);
        sViewsWithIds.put(R.id.like_btn, 6);
        sViewsWithIds.put(R.id.like_btn_overlay, 7);
        sViewsWithIds.put(R.id.like_lottie_container, 8);
        sViewsWithIds.put(R.id.lottie_event, 9);
        sViewsWithIds.put(R.id.order_lottie_view, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MobileLiveEventViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MobileLiveEventViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]);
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
        boolean variableSet = true;
        if (66 == variableId) {
            setView(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
