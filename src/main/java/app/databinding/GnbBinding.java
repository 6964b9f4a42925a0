package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.OnClickListener;
import com.velbenor.R;

public class GnbBinding extends ExtraGnbBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extra_gnb_close_btn, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.newline_text, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final View.OnClickListener mCallback1;

    public GnbBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GnbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.velbenor.common.view.CustomNewlineTextView) bindings[3]);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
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
    public void setCommonGnbView(@Nullable com.velbenor.cjmall.common.view.CommonGnbView commonGnbView) {
        this.mCommonGnbView = commonGnbView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.velbenor.cjmall.common.view.CommonGnbView commonGnbView = this.mCommonGnbView;
        if (commonGnbView != null) {
            commonGnbView.onClickExtraGnb(callbackArg_0);
        }
    }
}
