/*
 * Binds a live broadcast row layout, made of eighteen id'd child views plus a ConstraintLayout
 * root, and has no variables or observed fields. The public constructor maps the inflated tree
 * into a nineteen-slot array: slot 0 is the root, and slots 1 to 18 follow sViewsWithIds. The
 * private constructor then casts those slots into the superclass constructor's view parameters.
 * After construction the binding is dirty and a rebind is requested. executeBindings only clears
 * the flag, so the views keep whatever state inflation gave them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;

public class LiveBroadcastItemBinding extends Mbrd02aMobileLiveRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // The numbers are array slots, not view ids, and they must stay in step with the casts in
        // the private constructor; for example, broadcast_title goes to slot 12 and is cast to
        // TextView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.content_container, 1);
        sViewsWithIds.put(AppResources.id.image_media_view01, 2);
        sViewsWithIds.put(AppResources.id.live_logo_container, 3);
        sViewsWithIds.put(AppResources.id.live_logo, 4);
        sViewsWithIds.put(AppResources.id.live_button, 5);
        sViewsWithIds.put(AppResources.id.live_button_text, 6);
        sViewsWithIds.put(AppResources.id.live_btn_ic_bullet, 7);
        sViewsWithIds.put(AppResources.id.preview_button, 8);
        sViewsWithIds.put(AppResources.id.preview_text, 9);
        sViewsWithIds.put(AppResources.id.preview_btn_ic_bullet, 10);
        sViewsWithIds.put(AppResources.id.benefit_tag, 11);
        sViewsWithIds.put(AppResources.id.broadcast_title, 12);
        sViewsWithIds.put(AppResources.id.item_container, 13);
        sViewsWithIds.put(AppResources.id.item_thumbnail, 14);
        sViewsWithIds.put(AppResources.id.item_thumbnail_click_area, 15);
        sViewsWithIds.put(AppResources.id.item_info, 16);
        sViewsWithIds.put(AppResources.id.item_prepare, 17);
        sViewsWithIds.put(AppResources.id.broadcast, 18);
    }
    // Guarded By: this
    private long mDirtyFlags = -1;


    public LiveBroadcastItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers the root at slot 0 plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LiveBroadcastItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slots 2, 4 and 16 are
        // each passed twice, so two superclass fields refer to the same view object. The leading 0
        // is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05) bindings[16]
            , (com.velbenor.cjmall.module.common.compoent.media.ImageViewType01) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (com.velbenor.cjmall.module.common.compoent.media.ImageViewType01) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05) bindings[16]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[17]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the inflated root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
