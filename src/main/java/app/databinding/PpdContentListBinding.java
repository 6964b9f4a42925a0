package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class PpdContentListBinding extends PurpleDotRelatedKeywordBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.share_image, 2);
        sViewsWithIds.put(R.id.keyword_list, 3);
        sViewsWithIds.put(R.id.keyword_layout, 4);
        sViewsWithIds.put(R.id.empty_image, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.top_layout, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
        sViewsWithIds.put(R.id.footer_layout, 10);
        sViewsWithIds.put(R.id.message_text, 11);
        sViewsWithIds.put(R.id.error_view, 12);
        sViewsWithIds.put(R.id.navigation_bar_layer, 13);
        sViewsWithIds.put(R.id.navigation_bar_page, 14);
        sViewsWithIds.put(R.id.close_btn, 15);
        sViewsWithIds.put(R.id.back_btn, 16);
        sViewsWithIds.put(R.id.home_btn, 17);
        sViewsWithIds.put(R.id.loading_view, 18);
        sViewsWithIds.put(R.id.page_error_view, 19);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PpdContentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PpdContentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.velbenor.cjmall.purpledot.view.common.PPDErrorView) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.view.View) bindings[18]
                , (com.velbenor.cjmall.purpledot.view.common.PPDErrorView) bindings[19]);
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
