package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class SwipeBannerBinding extends SwipeImageBannerModuleDBinding implements callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.banner_layout, 2);
        sViewsWithIds.put(R.id.page_layout, 3);
        sViewsWithIds.put(R.id.scroll_wrapper, 4);
        sViewsWithIds.put(R.id.background_image, 5);
        sViewsWithIds.put(R.id.counter_text, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    // sources: 1 pageLayout
    private final android.view.View.OnClickListener mCallback1 = new callback.OnClickListener(this, 1);

    public SwipeBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SwipeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.velbenor.cjmall.common.view.NestedScrollableWrapper) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.velbenor.common.view.InfiniteViewPager) bindings[7]);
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
    public void setModule(@Nullable com.velbenor.cjmall.module.view.swipe.SwipeImageBannerModuleD module) {
        this.mModule = module;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.pageLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.velbenor.cjmall.module.view.swipe.SwipeImageBannerModuleD handler = mModule;
        if (handler == null) {
            return;
        }
        if (sourceId == 1) {
            handler.onClickSpreadBtn(callbackArg_0);
        }
    }
}
