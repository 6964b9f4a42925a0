/*
 * Binds the brand ranking screen and turns clicks on three of its views into calls on the current
 * RankingBrandActivity. The constructor maps ten view slots, creates three listeners numbered 1 to
 * 3 that all report to _internalCallbackOnClick, and calls invalidateAll. Its bit 0x2 makes the
 * first executeBindings attach the listeners. setActivity only stores the activity and sets bit
 * 0x1, so the listeners are not attached again; each click reads the activity field at that
 * moment. Number 1 calls showInfo, numbers 2 and 3 call hideInfo, and with a null activity a click
 * does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.OnClickListener;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.module.activity.RankingBrandActivity;

public class RankingBrandBindingImpl extends RankingBrandActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.update_time_layout, 4);
        viewIdMap.put(AppResources.id.update_time, 5);
        viewIdMap.put(AppResources.id.ranking_keyword_list, 6);
        viewIdMap.put(AppResources.id.info_layout, 7);
        viewIdMap.put(AppResources.id.info_text, 8);
        viewIdMap.put(AppResources.id.progressbar_transparent, 9);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Held as the concrete AppCompatImageButton from slot 3, because executeBindings sets a
     * listener on it.
     */
    @NonNull
    private final AppCompatImageButton infoButton;
    @Nullable
    private final View.OnClickListener closeInfoListener;
    @Nullable
    private final View.OnClickListener showInfoListener;
    @Nullable
    private final View.OnClickListener hideInfoListener;
    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full rebind. The initial -1 sets
     * every bit until invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public RankingBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, index 0 to 9, matching the highest slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private RankingBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[2]
                , (CommonLoadingView) bindings[9]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (ImageButton) bindings[1]
                , (RelativeLayout) bindings[4]
        );
        // This and the following setTag calls clear the mapping tags on each view that was found
        // by tag.
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoButton = (AppCompatImageButton) bindings[3];
        this.infoButton.setTag(null);
        this.backButton.setTag(null);

        setRootTag(root);
        // listeners
        closeInfoListener = new OnClickListener(this, 3);

        showInfoListener = new OnClickListener(this, 1);

        hideInfoListener = new OnClickListener(this, 2);
        // Last step, so all three listeners exist before the first rebind attaches them.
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
            // A variable of the wrong type throws ClassCastException here rather than returning
            // false.
            setActivity((RankingBrandActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable RankingBrandActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Sets only bit 0x1. executeBindings checks 0x2, so the listeners are left alone and
            // keep reading mActivity on each click.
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
            // Flags are read and reset under the lock, so a setter that runs during the update
            // sets a bit for a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2; 0x2 & 0x2 = 2, so all three listeners
        // are set. A later setActivity leaves 0x1, which fails this test.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(hideInfoListener);
            this.infoButton.setOnClickListener(closeInfoListener);
            this.backButton.setOnClickListener(showInfoListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumInterface, View callbackArg_0) {
        // The number given when the listener was created selects the case. An unknown number
        // matches no case and does nothing.
        switch (_internalCallbackNumInterface) {
            case 1: {
                // localize variables for thread safety
                RankingBrandActivity activity = this.mActivity;
                // A click before setActivity, or after the activity was set to null, is dropped.
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showInfo();
                }
                break;
            }
            case 2: {
                RankingBrandActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.hideInfo();
                }
                break;
            }
            // Same action as case 2; listeners 2 and 3 differ only in the view they are attached
            // to.
            case 3: {
                RankingBrandActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.hideInfo();
                }
                break;
            }
        }
    }

}
