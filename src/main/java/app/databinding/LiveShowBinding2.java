/*
 * Binds a live-show layout rooted in a ConstraintLayout. The layout has a top bar, a blurred
 * background image with a dim overlay, an image-or-video media view, a content dim, info and alarm
 * views, main and sub titles with guide lines, and small and big product views. The public
 * constructor asks mapBindings for fourteen slots keyed by the ids in the static block. The
 * private constructor passes typed slots to the parent, keeps slot 0 as its own root layout,
 * clears its tag and queues a first pass. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAlarmButtonView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowProductBigView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowProductSmallView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowTopBarView;
import com.velbenor.cjmall.module.common.compoent.media.ImageViewType01;

public class LiveShowBinding2 extends LiveShowNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Each id gets the next slot after the root at 0. For example, alarm maps to 7 and is cast
        // to LiveShowAlarmButtonView, and big_item maps to 13 and is cast to
        // LiveShowProductBigView.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.top_bar, 1);
        viewIds.put(AppResources.id.blur_image, 2);
        viewIds.put(AppResources.id.blur_image_dim_view, 3);
        viewIds.put(AppResources.id.image1_video2, 4);
        viewIds.put(AppResources.id.content_dim, 5);
        viewIds.put(AppResources.id.info, 6);
        viewIds.put(AppResources.id.alarm, 7);
        viewIds.put(AppResources.id.main_title_guide_line, 8);
        viewIds.put(AppResources.id.main_title, 9);
        viewIds.put(AppResources.id.sub_title_guide_line, 10);
        viewIds.put(AppResources.id.sub_title, 11);
        viewIds.put(AppResources.id.item, 12);
        viewIds.put(AppResources.id.big_item, 13);
    }

    /**
     * Held by this class itself from slot 0 rather than handed to the parent.
     */
    private final ConstraintLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public LiveShowBinding2(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root plus the thirteen ids, numbered 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private LiveShowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,
(View) bindings[10],
(View) bindings[8],
(LiveShowProductSmallView) bindings[12],
(LiveShowInfoView) bindings[6],
(ImageViewType01) bindings[4],
(View) bindings[5],
(View) bindings[3],
(ImageView) bindings[2],
(LiveShowProductBigView) bindings[13],
(LiveShowAlarmButtonView) bindings[7],

                (

                        LiveShowAlarmButtonView) bindings[7]
                , (

                        LiveShowProductBigView) bindings[13]
                , (

                        ImageView) bindings[2]
                , (

                        View) bindings[3]
                , (

                        View) bindings[5]
                , (

                        ImageViewType01) bindings[4]
                , (

                        LiveShowInfoView) bindings[6]
                , (

                        LiveShowProductSmallView) bindings[12]
                , (

                        LiveShowMainTitleView) bindings[9]
                , (

                        View) bindings[8]
                , (

                        LiveShowSubTitleView) bindings[11]
                , (

                        View) bindings[10]
                , (

                        LiveShowTopBarView) bindings[1]

        );

        // Slot 0 is always the root of the mapped tree.
        this.rootLayout = (

                ConstraintLayout) bindings[0];

        // Clears the tag on the root layout. The next call then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has nothing to evaluate, so it only resets the flags to zero.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 rather than ORing is enough here, because hasPendingBindings only
            // tests for non-zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the writers use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, with a local field count of
        // 0.
        return false;
    }

}
