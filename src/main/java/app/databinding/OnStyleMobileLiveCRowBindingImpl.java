package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

/**
 * Binds module_onstyle_mobile_live_c_row: the live, broadcast-info, item and notice areas with their texts, images and video view; binds no variables.
 */
public class OnStyleMobileLiveCRowBindingImpl extends OnStyleMobileLiveCRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.benefit_tag_text, 1);
        sViewsWithIds.put(R.id.broadcast_date_text, 2);
        sViewsWithIds.put(R.id.broadcast_info_layout, 3);
        sViewsWithIds.put(R.id.broadcast_time_text, 4);
        sViewsWithIds.put(R.id.calendar_button, 5);
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.item_info_view, 7);
        sViewsWithIds.put(R.id.item_layout, 8);
        sViewsWithIds.put(R.id.live_flag_image, 9);
        sViewsWithIds.put(R.id.live_layout, 10);
        sViewsWithIds.put(R.id.live_show_button, 11);
        sViewsWithIds.put(R.id.notice_image, 12);
        sViewsWithIds.put(R.id.notice_layout, 13);
        sViewsWithIds.put(R.id.title_text, 14);
        sViewsWithIds.put(R.id.view_video, 15);
    }

    private long dirtyFlags = -1L;

    public OnStyleMobileLiveCRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OnStyleMobileLiveCRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[6]
                , (com.velbenor.cjmall.module.view.CommonItemInfoType05) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView) bindings[15]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
