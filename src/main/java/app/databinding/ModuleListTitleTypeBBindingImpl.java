package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ModuleListTitleTypeBBindingImpl extends ModuleListTitleTypeBBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_comment_icon, 1);
        sViewsWithIds.put(R.id.iv_new_badge, 2);
        sViewsWithIds.put(R.id.iv_related_item1, 3);
        sViewsWithIds.put(R.id.iv_related_item2, 4);
        sViewsWithIds.put(R.id.iv_related_item3, 5);
        sViewsWithIds.put(R.id.iv_title_image, 6);
        sViewsWithIds.put(R.id.iv_vod_background, 7);
        sViewsWithIds.put(R.id.iv_vod_thumbnail, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.layout_parent, 10);
        sViewsWithIds.put(R.id.layout_related_items, 11);
        sViewsWithIds.put(R.id.tv_comment_count, 12);
        sViewsWithIds.put(R.id.tv_hit_count, 13);
        sViewsWithIds.put(R.id.tv_last_time, 14);
        sViewsWithIds.put(R.id.tv_pgm_name, 15);
        sViewsWithIds.put(R.id.tv_ranking, 16);
        sViewsWithIds.put(R.id.tv_total_time, 17);
        sViewsWithIds.put(R.id.tv_view_count, 18);
        sViewsWithIds.put(R.id.tv_vod_title, 19);
        sViewsWithIds.put(R.id.view_bottom_divider, 20);
        sViewsWithIds.put(R.id.view_pgm_name_separator, 21);
        sViewsWithIds.put(R.id.view_title_divider, 22);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleListTitleTypeBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ModuleListTitleTypeBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModule(@Nullable Object module) {
        this.mModule = module;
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
        if (31 == variableId) {
            setModule(variable);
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
