package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class BrandBannerBinding extends DmbrRowItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_name, 1);
        sViewsWithIds.put(R.id.top_divider, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
        sViewsWithIds.put(R.id.thumbnail, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.top_space, 7);
        sViewsWithIds.put(R.id.bottom_space, 8);
        sViewsWithIds.put(R.id.badge_image, 9);
        sViewsWithIds.put(R.id.infinite_video, 10);
        sViewsWithIds.put(R.id.end_of_day_text, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.discount, 13);
        sViewsWithIds.put(R.id.info_layout, 14);
        sViewsWithIds.put(R.id.price_layout, 15);
        sViewsWithIds.put(R.id.tag_layout, 16);
        sViewsWithIds.put(R.id.video_layout, 17);
        sViewsWithIds.put(R.id.badge_layout, 18);
        sViewsWithIds.put(R.id.button_layout, 19);
        sViewsWithIds.put(R.id.banner_layout, 20);
        sViewsWithIds.put(R.id.lower_text, 21);
        sViewsWithIds.put(R.id.personal_flag_view, 22);
        sViewsWithIds.put(R.id.caption, 23);
        sViewsWithIds.put(R.id.item_image, 24);
        sViewsWithIds.put(R.id.ribbon, 25);
        sViewsWithIds.put(R.id.item_nm, 26);
        sViewsWithIds.put(R.id.layout_price, 27);
        sViewsWithIds.put(R.id.customer_price, 28);
        sViewsWithIds.put(R.id.label, 29);
        sViewsWithIds.put(R.id.price_unit, 30);
        sViewsWithIds.put(R.id.single_label, 31);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BrandBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private BrandBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView) bindings[10]
                , (com.velbenor.cjmall.brand.common.view.EndOfDayTextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (com.velbenor.cjmall.brand.common.view.PersonalFlagLottieView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]);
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
    public void setMainBannerItem(@Nullable com.velbenor.cjmall.brand.dmbr01.component.DMBR01MainBannerItemView mainBannerItem) {
        this.mMainBannerItem = mainBannerItem;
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
