package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ViewBroadcastScheduleProgramBindingImpl extends ViewBroadcastScheduleProgramBinding implements callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_swipe_button, 1);
        sViewsWithIds.put(R.id.image_banner_layout, 2);
        sViewsWithIds.put(R.id.image_banner_view_pager, 3);
        sViewsWithIds.put(R.id.item_banner_layout, 4);
        sViewsWithIds.put(R.id.item_banner_recycler_view, 5);
        sViewsWithIds.put(R.id.item_banner_title, 6);
        sViewsWithIds.put(R.id.main_item_layout, 7);
        sViewsWithIds.put(R.id.main_item_recycler_view, 8);
        sViewsWithIds.put(R.id.more_arrow, 9);
        sViewsWithIds.put(R.id.more_button, 10);
        sViewsWithIds.put(R.id.more_text, 11);
        sViewsWithIds.put(R.id.sub_item_layout, 12);
        sViewsWithIds.put(R.id.sub_item_recycler_view, 13);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    // sources: 1 moreButton
    private final android.view.View.OnClickListener mCallback1 = new callback.OnClickListener(this, 1);

    public ViewBroadcastScheduleProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewBroadcastScheduleProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.velbenor.common.view.InfiniteViewPager) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.moreButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (!(mView instanceof com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramView)) {
            return;
        }
        com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramView handler = (com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramView) mView;
        if (sourceId == 1) {
            handler.onClickSubItemMoreEnable(callbackArg_0);
        }
    }
}
