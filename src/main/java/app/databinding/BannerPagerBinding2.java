package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class BannerPagerBinding2 extends BannerPagerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.pagination, 3);
        sViewsWithIds.put(R.id.banner_pager, 4);
        sViewsWithIds.put(R.id.banner_view_pager, 5);
        sViewsWithIds.put(R.id.bar_pagination, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.easter_egg, 8);
        sViewsWithIds.put(R.id.included_pager, 9);
        sViewsWithIds.put(R.id.layout_container_banner, 10);
        sViewsWithIds.put(R.id.layout_line_indicator, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BannerPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BannerPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.viewpager2.widget.ViewPager2) bindings[12]
                , (com.velbenor.cjmall.common.view.pagination.bar.BarPagination) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (com.velbenor.cjmall.media.feed.shorts.component.FeedShortsTopLeftView) bindings[9]
                , (com.velbenor.cjmall.media.feed.shorts.component.FeedShortsTopLeftView) bindings[8]
                , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[7]
                , (View) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.velbenor.cjmall.common.view.pagination.bar.BarPagination) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]);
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
