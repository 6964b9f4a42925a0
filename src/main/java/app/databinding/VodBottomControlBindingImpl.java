package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class VodBottomControlBindingImpl extends PlayerViewMobileLiveVodBottomBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_play, 1);
        sViewsWithIds.put(R.id.layout_controls, 2);
        sViewsWithIds.put(R.id.seek_bar_progress, 3);
        sViewsWithIds.put(R.id.layout_timeline, 4);
        sViewsWithIds.put(R.id.text_current_time, 5);
        sViewsWithIds.put(R.id.text_total_time, 6);
        sViewsWithIds.put(R.id.text_live, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VodBottomControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VodBottomControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.SeekBar) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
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
    public void setPlayerEventModel(@Nullable com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel playerEventModel) {
        this.mPlayerEventModel = playerEventModel;
    }

    @Override
    public void setBottomView(@Nullable com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVodBottomView bottomView) {
        this.mBottomView = bottomView;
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
