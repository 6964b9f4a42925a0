package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class VodDetailBinding2 extends VodDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contents_layout, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
        sViewsWithIds.put(R.id.thumbnail_layout, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.intro_pager, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VodDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VodDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.velbenor.cjmall.voddetail.view.VodDetailInfoLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.velbenor.common.player.view.CommonVideoView) bindings[6]
                , (com.velbenor.cjmall.voddetail.view.IntroImagePagerView) bindings[7]);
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
    public void setActivity(@Nullable com.velbenor.cjmall.voddetail.activity.VodDetailActivity activity) {
        this.mActivity = activity;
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
