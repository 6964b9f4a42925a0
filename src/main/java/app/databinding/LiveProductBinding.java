package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class LiveProductBinding extends ProductBackgroundCBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.layout_middle, 3);
        sViewsWithIds.put(R.id.text_subtitle, 4);
        sViewsWithIds.put(R.id.text_price, 5);
        sViewsWithIds.put(R.id.text_discount, 6);
        sViewsWithIds.put(R.id.item_image, 7);
        sViewsWithIds.put(R.id.layout_info, 8);
        sViewsWithIds.put(R.id.layout_badge, 9);
        sViewsWithIds.put(R.id.layout_bottom, 10);
        sViewsWithIds.put(R.id.text_label_a, 11);
        sViewsWithIds.put(R.id.text_label_b, 12);
        sViewsWithIds.put(R.id.layout_extra_a, 13);
        sViewsWithIds.put(R.id.text_extra_a, 14);
        sViewsWithIds.put(R.id.text_extra_b, 15);
        sViewsWithIds.put(R.id.layout_extra_b, 16);
        sViewsWithIds.put(R.id.layout_extra_c, 17);
        sViewsWithIds.put(R.id.text_extra_c, 18);
        sViewsWithIds.put(R.id.layout_extra_d, 19);
        sViewsWithIds.put(R.id.text_extra_d, 20);
        sViewsWithIds.put(R.id.text_extra_e, 21);
        sViewsWithIds.put(R.id.text_extra_f, 22);
        sViewsWithIds.put(R.id.item_image_secondary, 23);
        sViewsWithIds.put(R.id.layout_side_a, 24);
        sViewsWithIds.put(R.id.layout_side_b, 25);
        sViewsWithIds.put(R.id.text_side_a, 26);
        sViewsWithIds.put(R.id.text_side_b, 27);
        sViewsWithIds.put(R.id.layout_side_c, 28);
        sViewsWithIds.put(R.id.text_side_c, 29);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private LiveProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.TextView) bindings[29]);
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
