/*
 * Binds a recommendation layout of nine mapped views and sends a click on its inner root layout to
 * the current recommendation. The constructor maps the views, creates one numbered click listener
 * and calls invalidateAll, which sets bit 0x2. The next executeBindings sees that bit and attaches
 * the listener. setRecommendation only stores the model and sets bit 0x1, so swapping models
 * rebinds nothing. The click callback instead reads the model when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import callback.OnClickListener;

import com.velbenor.AppResources;
import com.velbenor.cjmall.brand.dmbr02.DMBR02Recommendation;
import com.velbenor.cjmall.common.view.ViewPagerIndicator;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;
import com.velbenor.cjmall.module.rowview.RankingLoadingView;

public class BrandRecommendationBindingImpl extends DmbrRecommendationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.title_text_view, 2);
        viewIdMap.put(AppResources.id.info_button, 3);
        viewIdMap.put(AppResources.id.brand_tab_recycler_view, 4);
        viewIdMap.put(AppResources.id.brand_product_view_pager, 5);
        viewIdMap.put(AppResources.id.view_pager_indicator, 6);
        viewIdMap.put(AppResources.id.progressbar_transparent, 7);
        viewIdMap.put(AppResources.id.easter_egg, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener infoClickListener;
    /**
     * Bit 0x1 means the recommendation changed and bit 0x2 means a full rebind was requested. The
     * initial -1 sets every bit until the constructor's invalidateAll narrows it to 0x2. Every
     * read and write happens inside synchronized (this).
     */
    private long dirtyFlags = -1;

    public BrandRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private BrandRecommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[5]
                , (SortingTabRecyclerView) bindings[4]
                , (TextView) bindings[8]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (RankingLoadingView) bindings[7]
                , (TextView) bindings[2]
                , (ViewPagerIndicator) bindings[6]
        );
        // Clears the tag the layout used to mark this view for mapping, once the view sits in its
        // slot.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        infoClickListener = new OnClickListener(this, 1);
        // Runs last, so the listener field is already set when the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (17 == variableId) {
            setRecommendation((DMBR02Recommendation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendation(@Nullable DMBR02Recommendation recommendation) {
        this.mRecommendation = recommendation;
        synchronized (this) {
            // Sets only bit 0x1. executeBindings tests 0x2, so this call alone leaves the click
            // listener as it was.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs while the views
            // are updated sets a fresh bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2 and the listener is attached. After
        // only setRecommendation they are 0x1; 0x1 & 0x2 is 0, so nothing is set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(infoClickListener);
        }
    }

    /**
     * The callback number is not checked, because this binding creates only listener 1.
     */
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumInterface, View callbackArg_0) {
        // localize variables for thread safety
        DMBR02Recommendation recommendation = this.mRecommendation;
        // The model is null if the click comes before setRecommendation or after it was set to
        // null; the click is then dropped.
        boolean recommendationJavaLangObjectNull = (recommendation) != (null);
        if (recommendationJavaLangObjectNull) {
            recommendation.onClickInfo();
        }
    }

}
