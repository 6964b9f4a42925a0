package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class BasicFlagItemBindingImpl extends BasicFlagBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag_icon, 1);
        sViewsWithIds.put(R.id.flag_container, 2);
        sViewsWithIds.put(R.id.tool_tip, 3);
        sViewsWithIds.put(R.id.flag_text, 4);
        sViewsWithIds.put(R.id.flag_divider, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BasicFlagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BasicFlagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]);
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
    public void setFlagComponent(@Nullable com.velbenor.cjmall.module.common.compoent.item.component.flag.basic.component.BasicFlagItemComponent flagComponent) {
        this.mFlagComponent = flagComponent;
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
