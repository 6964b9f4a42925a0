package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.OnClickListener;
import com.velbenor.R;

public class VodDetailBindingImpl2 extends VodDetailBinding3 implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.broadcast_time_text, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.hit_count_text, 3);
        sViewsWithIds.put(R.id.new_badge, 4);
        sViewsWithIds.put(R.id.program_divider, 5);
        sViewsWithIds.put(R.id.program_name_text, 6);
        sViewsWithIds.put(R.id.related_item_arrow, 7);
        sViewsWithIds.put(R.id.related_item_image1, 8);
        sViewsWithIds.put(R.id.related_item_image2, 9);
        sViewsWithIds.put(R.id.related_item_image3, 10);
        sViewsWithIds.put(R.id.related_item_image4, 11);
        sViewsWithIds.put(R.id.related_item_image5, 12);
        sViewsWithIds.put(R.id.related_item_layout, 13);
        sViewsWithIds.put(R.id.related_item_text, 14);
        sViewsWithIds.put(R.id.thumbnail_background_image, 15);
        sViewsWithIds.put(R.id.thumbnail_image, 16);
        sViewsWithIds.put(R.id.title_text, 17);
        sViewsWithIds.put(R.id.top_divider, 18);
        sViewsWithIds.put(R.id.total_time_text, 19);
        sViewsWithIds.put(R.id.view_count_text, 20);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public VodDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private VodDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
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
    public void setModule(@Nullable Object module) {
        this.mModule = module;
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
            this.thumbnailImage.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
            this.programNameText.setOnClickListener(mCallback3);
            this.relatedItemLayout.setOnClickListener(mCallback4);
            this.relatedItemText.setOnClickListener(mCallback4);
        }
    }

    // callback impls: source 1 the thumbnail, 2 the title, 3 the programme name, 4 the related products
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.velbenor.cjmall.voddetail.view.module.VodModule module = (com.velbenor.cjmall.voddetail.view.module.VodModule) this.mModule;
        if (module == null) {
            return;
        }
        if (sourceId == 1) {
            module.onClickVodImg();
        } else if (sourceId == 2) {
            module.onClickVodName();
        } else if (sourceId == 3) {
            module.onClickPgm();
        } else if (sourceId == 4) {
            module.onClickMoreRelatedItem();
        }
    }
}
