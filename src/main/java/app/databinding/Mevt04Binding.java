package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class Mevt04Binding extends EventMevt04aBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"view_mevt04_agree_personal_info", "view_mevt04_show_info"}, new int[] {2, 9}, new int[] {R.layout.view_mevt04_agree_personal_info, R.layout.view_mevt04_show_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_parts, 1);
        sViewsWithIds.put(R.id.blank_module, 3);
        sViewsWithIds.put(R.id.error_view, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.purchase_parts, 6);
        sViewsWithIds.put(R.id.notice_parts, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.progress_loading_view, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public Mevt04Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private Mevt04Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.MEVT04AButtonParts) bindings[1]
                , (app.databinding.AgreePersonalInfoBinding) bindings[2]
                , (com.velbenor.cjmall.hometab.common.blank.CommonBlankModule) bindings[3]
                , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[4]
                , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[5]
                , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.MEVT04APurchaseParts) bindings[6]
                , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.NoticeViewParts) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (app.databinding.ViewMevt04ShowInfoBinding) bindings[9]
                , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[10]);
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
