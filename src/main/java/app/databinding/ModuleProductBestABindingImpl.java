package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;
import com.velbenor.cjmall.module.view.product.ProductBestModuleA;

public class ModuleProductBestABindingImpl extends ModuleProductBestABinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_product_info_layout, 1);
        sViewsWithIds.put(R.id.first_product_name, 2);
        sViewsWithIds.put(R.id.first_product_price, 3);
        sViewsWithIds.put(R.id.first_product_price_unit, 4);
        sViewsWithIds.put(R.id.focus_keyword_text, 5);
        sViewsWithIds.put(R.id.focus_number_text, 6);
        sViewsWithIds.put(R.id.focus_view, 7);
        sViewsWithIds.put(R.id.last_ranking_layout, 8);
        sViewsWithIds.put(R.id.module_cd_text, 9);
        sViewsWithIds.put(R.id.module_layout, 10);
        sViewsWithIds.put(R.id.pause_button, 11);
        sViewsWithIds.put(R.id.play_button, 12);
        sViewsWithIds.put(R.id.ranking_fifth_img, 13);
        sViewsWithIds.put(R.id.ranking_fifth_img_layer, 14);
        sViewsWithIds.put(R.id.ranking_first_img, 15);
        sViewsWithIds.put(R.id.ranking_first_img_layer, 16);
        sViewsWithIds.put(R.id.ranking_fourth_img, 17);
        sViewsWithIds.put(R.id.ranking_fourth_img_layer, 18);
        sViewsWithIds.put(R.id.ranking_keyword_container, 19);
        sViewsWithIds.put(R.id.ranking_keyword_layout, 20);
        sViewsWithIds.put(R.id.ranking_second_img, 21);
        sViewsWithIds.put(R.id.ranking_second_img_layer, 22);
        sViewsWithIds.put(R.id.ranking_third_img, 23);
        sViewsWithIds.put(R.id.ranking_third_img_layer, 24);
        sViewsWithIds.put(R.id.total_count_layout, 25);
        sViewsWithIds.put(R.id.total_count_text, 26);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleProductBestABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ModuleProductBestABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[26]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setView(@Nullable ProductBestModuleA view) {
        this.mView = view;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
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
        if (32 == variableId) {
            setView((ProductBestModuleA) variable);
            return true;
        }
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
        // Clicks read mView when they happen, so one set of listeners serves every view set later.
        this.playButton.setOnClickListener(v -> { if (mView != null) mView.onClickPlayButton(v); });
        this.pauseButton.setOnClickListener(v -> { if (mView != null) mView.onClickPauseButton(v); });
        this.rankingFirstImgLayer.setOnClickListener(v -> { if (mView != null) mView.onClickItem(v); });
        this.rankingSecondImgLayer.setOnClickListener(v -> { if (mView != null) mView.onClickItem(v); });
        this.rankingThirdImgLayer.setOnClickListener(v -> { if (mView != null) mView.onClickItem(v); });
        this.rankingFourthImgLayer.setOnClickListener(v -> { if (mView != null) mView.onClickItem(v); });
        this.rankingFifthImgLayer.setOnClickListener(v -> { if (mView != null) mView.onClickItem(v); });
    }
}
