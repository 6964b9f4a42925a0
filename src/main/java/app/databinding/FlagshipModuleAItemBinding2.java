package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class FlagshipModuleAItemBinding2 extends FlagshipModuleAItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_layout, 1);
        sViewsWithIds.put(R.id.benefit_text1, 2);
        sViewsWithIds.put(R.id.bookmark_new_image, 3);
        sViewsWithIds.put(R.id.bookmark_price_layout, 4);
        sViewsWithIds.put(R.id.benefit_text2, 5);
        sViewsWithIds.put(R.id.brand_text, 6);
        sViewsWithIds.put(R.id.bookmark_price_card_view, 7);
        sViewsWithIds.put(R.id.coupon_image, 8);
        sViewsWithIds.put(R.id.benefit_text_layout, 9);
        sViewsWithIds.put(R.id.coupon_layout, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.footer_layout, 12);
        sViewsWithIds.put(R.id.coupon_text, 13);
        sViewsWithIds.put(R.id.bookmark_new_text, 14);
        sViewsWithIds.put(R.id.image_card_view, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.info_layout, 17);
        sViewsWithIds.put(R.id.root, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.badge_image, 20);
        sViewsWithIds.put(R.id.discount_text, 21);
        sViewsWithIds.put(R.id.icon_image, 22);
        sViewsWithIds.put(R.id.name_text, 23);
        sViewsWithIds.put(R.id.original_price_text, 24);
        sViewsWithIds.put(R.id.overlay_layout, 25);
        sViewsWithIds.put(R.id.price_layout, 26);
        sViewsWithIds.put(R.id.price_text, 27);
        sViewsWithIds.put(R.id.thumbnail_image, 28);
        sViewsWithIds.put(R.id.title_text, 29);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FlagshipModuleAItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FlagshipModuleAItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]);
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
    public void setContentsApiTuple(@Nullable com.velbenor.cjmall.module.model.FlagshipModel.ContentsApiTuple contentsApiTuple) {
        this.mContentsApiTuple = contentsApiTuple;
    }

    @Override
    public void setItemView(@Nullable com.velbenor.cjmall.module.rowview.FlagshipModuleAItemView itemView) {
        this.mItemView = itemView;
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
