package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ModuleMbrd10Binding extends ModuleMbrd10aBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bd_info_view, 1);
        sViewsWithIds.put(R.id.info_container, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.thumb_image, 5);
        sViewsWithIds.put(R.id.thumb_badge, 6);
        sViewsWithIds.put(R.id.product_layout, 7);
        sViewsWithIds.put(R.id.price_text, 8);
        sViewsWithIds.put(R.id.option_list, 9);
        sViewsWithIds.put(R.id.label_text, 10);
        sViewsWithIds.put(R.id.divider_middle, 11);
        sViewsWithIds.put(R.id.extra_layout, 12);
        sViewsWithIds.put(R.id.extra_image, 13);
        sViewsWithIds.put(R.id.animated_product, 14);
        sViewsWithIds.put(R.id.divider_lower, 15);
        sViewsWithIds.put(R.id.arrow_image, 16);
        sViewsWithIds.put(R.id.group_view, 17);
        sViewsWithIds.put(R.id.product_info, 18);
        sViewsWithIds.put(R.id.product_title, 19);
        sViewsWithIds.put(R.id.product_thumb, 20);
        sViewsWithIds.put(R.id.product_price, 21);
        sViewsWithIds.put(R.id.divider_bottom_a, 22);
        sViewsWithIds.put(R.id.divider_bottom_b, 23);
        sViewsWithIds.put(R.id.btn_layout, 24);
        sViewsWithIds.put(R.id.module_background, 25);
        sViewsWithIds.put(R.id.top_blank, 26);
        sViewsWithIds.put(R.id.white_bg, 27);
        sViewsWithIds.put(R.id.stop_icon, 28);
        sViewsWithIds.put(R.id.play_icon, 29);
        sViewsWithIds.put(R.id.preview_group, 30);
        sViewsWithIds.put(R.id.tag_list, 31);
        sViewsWithIds.put(R.id.more_link_text, 32);
        sViewsWithIds.put(R.id.bottom_button, 33);
        sViewsWithIds.put(R.id.content_group, 34);
        sViewsWithIds.put(R.id.media_info, 35);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleMbrd10Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ModuleMbrd10Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.view.View) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (androidx.constraintlayout.widget.Group) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (View) bindings[27]
                , (View) bindings[26]
                , (View) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.info.MBRD10ABdInfoView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.component.product.MBRD10AProductAnimatedView) bindings[14]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView01) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]);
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
