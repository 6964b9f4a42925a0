package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class RecommendTopAreaBindingImpl extends RecommendTopAreaBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.balloon_view, 3);
        sViewsWithIds.put(R.id.thumb_view, 4);
        sViewsWithIds.put(R.id.info_view, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.sorting_tab_list, 7);
        sViewsWithIds.put(R.id.title_parts, 8);
        sViewsWithIds.put(R.id.layout_rep_item, 9);
        sViewsWithIds.put(R.id.rep_product_image, 10);
        sViewsWithIds.put(R.id.sorting_tab, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecommendTopAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RecommendTopAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts) bindings[12]
                , (com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView) bindings[11]
                , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView) bindings[10]
                , (View) bindings[9]
                , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.velbenor.cjmall.common.view.BalloonView) bindings[3]
                , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06) bindings[4]
                , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView) bindings[7]
                , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts) bindings[8]);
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
