package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class NoticeBlankBindingImpl extends ModuleMevt07aBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blank_module, 1);
        sViewsWithIds.put(R.id.notice_view, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.layout_black, 4);
        sViewsWithIds.put(R.id.layout_notice_view, 5);
        sViewsWithIds.put(R.id.layout_root, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public NoticeBlankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NoticeBlankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (View) bindings[5]
                , (com.velbenor.cjmall.voddetail.view.VodDetailInfoLayout) bindings[4]
                , (com.velbenor.cjmall.hometab.common.blank.CommonBlankModule) bindings[1]
                , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.NoticeViewParts) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);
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
