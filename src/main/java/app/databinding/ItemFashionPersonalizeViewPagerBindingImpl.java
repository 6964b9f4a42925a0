package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ItemFashionPersonalizeViewPagerBindingImpl extends ItemFashionPersonalizeViewPagerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_main_item, 1);
        sViewsWithIds.put(R.id.image_more, 2);
        sViewsWithIds.put(R.id.image_more_cover, 3);
        sViewsWithIds.put(R.id.image_related_item1, 4);
        sViewsWithIds.put(R.id.image_related_item2, 5);
        sViewsWithIds.put(R.id.image_related_item3, 6);
        sViewsWithIds.put(R.id.image_related_item4, 7);
        sViewsWithIds.put(R.id.image_related_item5, 8);
        sViewsWithIds.put(R.id.image_related_item_cover1, 9);
        sViewsWithIds.put(R.id.image_related_item_cover2, 10);
        sViewsWithIds.put(R.id.image_related_item_cover3, 11);
        sViewsWithIds.put(R.id.image_related_item_cover4, 12);
        sViewsWithIds.put(R.id.image_related_item_cover5, 13);
        sViewsWithIds.put(R.id.layout_brand, 14);
        sViewsWithIds.put(R.id.layout_main_price_info, 15);
        sViewsWithIds.put(R.id.layout_related_item_empty, 16);
        sViewsWithIds.put(R.id.layout_related_item_price1, 17);
        sViewsWithIds.put(R.id.layout_related_item_price2, 18);
        sViewsWithIds.put(R.id.layout_related_item_price3, 19);
        sViewsWithIds.put(R.id.layout_related_item_price4, 20);
        sViewsWithIds.put(R.id.layout_related_item_price5, 21);
        sViewsWithIds.put(R.id.layout_style_tag1, 22);
        sViewsWithIds.put(R.id.layout_style_tag2, 23);
        sViewsWithIds.put(R.id.layout_style_tag_area, 24);
        sViewsWithIds.put(R.id.layout_style_tag_bar, 25);
        sViewsWithIds.put(R.id.text_brand_name, 26);
        sViewsWithIds.put(R.id.text_item_name, 27);
        sViewsWithIds.put(R.id.text_more_label, 28);
        sViewsWithIds.put(R.id.text_more_title, 29);
        sViewsWithIds.put(R.id.text_style_tag_name1, 30);
        sViewsWithIds.put(R.id.text_style_tag_name2, 31);
        sViewsWithIds.put(R.id.text_style_tag_prefix1, 32);
        sViewsWithIds.put(R.id.text_style_tag_prefix2, 33);
        sViewsWithIds.put(R.id.view_more_icon, 34);
        sViewsWithIds.put(R.id.view_style_tag_divider, 35);
        sViewsWithIds.put(R.id.view_style_tag_indicator1, 36);
        sViewsWithIds.put(R.id.view_style_tag_indicator2, 37);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFashionPersonalizeViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ItemFashionPersonalizeViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.view.View) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[37]);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
