package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class AffiliateBottomMenuBinding extends ViewBottomMenuAffiliateBinding implements callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_layout, 1);
        sViewsWithIds.put(R.id.home_icon, 2);
        sViewsWithIds.put(R.id.cart_icon, 3);
        sViewsWithIds.put(R.id.my_icon, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    // sources: 1 homeIcon, 2 cartIcon, 3 myIcon
    private final android.view.View.OnClickListener mCallback1 = new callback.OnClickListener(this, 1);
    private final android.view.View.OnClickListener mCallback2 = new callback.OnClickListener(this, 2);
    private final android.view.View.OnClickListener mCallback3 = new callback.OnClickListener(this, 3);

    public AffiliateBottomMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AffiliateBottomMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]);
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
    public void setMenuView(@Nullable com.velbenor.cjmall.common.view.AffiliateBottomMenuView menuView) {
        this.mMenuView = menuView;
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
            this.homeIcon.setOnClickListener(mCallback1);
            this.cartIcon.setOnClickListener(mCallback2);
            this.myIcon.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.velbenor.cjmall.common.view.AffiliateBottomMenuView handler = mMenuView;
        if (handler == null) {
            return;
        }
        if (sourceId == 1) {
            handler.onClickBackButton(callbackArg_0);
        } else if (sourceId == 2) {
            handler.onClickForwardButton(callbackArg_0);
        } else if (sourceId == 3) {
            handler.onClickRefreshButton(callbackArg_0);
        }
    }
}
