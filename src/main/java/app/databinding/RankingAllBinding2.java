/*
 * Binds the ranking-list screen to a RankingAllActivity variable and wires three click listeners
 * that call into the activity. The ID table holds slots 4 to 9; slots 1 to 3 are absent from it
 * but still read in the constructor, and slot 0 is the root. Each listener is an OnClickListener
 * built with this binding and a source ID, and a click returns through _internalCallbackOnClick,
 * which reads mActivity at that moment. Listeners are attached in executeBindings only when bit
 * 0x2 is set, which invalidateAll sets, while setActivity sets only 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.activity.RankingAllActivity;

import callback.OnClickListener;

public class RankingAllBinding2 extends RankingAllBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The table starts at 4 because slots 1 to 3 are read without an entry here. The highest
        // slot, 9, gives mapBindings its count of 10.
        VIEWS_WITH_IDS.put(AppResources.id.update_time_layout, 4);
        VIEWS_WITH_IDS.put(AppResources.id.update_time, 5);
        VIEWS_WITH_IDS.put(AppResources.id.list_view, 6);
        VIEWS_WITH_IDS.put(AppResources.id.info_layout, 7);
        VIEWS_WITH_IDS.put(AppResources.id.info_text, 8);
        VIEWS_WITH_IDS.put(AppResources.id.progressbar_transparent, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton topButton;
    // listeners
    private final android.view.View.OnClickListener hideInfoListener;
    private final android.view.View.OnClickListener showInfoListener;
    private final android.view.View.OnClickListener closeInfoListener;

    public RankingAllBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private RankingAllBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 arrives as an ImageButton, while slot 3 is cast below to AppCompatImageButton and
        // kept privately; each cast must match the layout's view type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Each view that gets a click listener has its tag cleared here, and setRootTag then tags
        // the root with this binding.
        this.listLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[3];
        this.topButton.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        this.hideInfoListener = new OnClickListener(this, 3);
        this.showInfoListener = new OnClickListener(this, 1);
        this.closeInfoListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made during this pass sets a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. With dirtyFlags 0x1, 0x1 & 0x2 is 0 and
        // this is skipped; with 0x3 the listeners are attached. Skipping costs nothing because
        // each listener reads mActivity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // The list layout gets the source-2 listener (hideInfo), the top button gets source 3
            // (hideInfo) and the back button gets source 1 (showInfo).
            this.listLayout.setOnClickListener(closeInfoListener);
            this.topButton.setOnClickListener(hideInfoListener);
            this.backButton.setOnClickListener(showInfoListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with; an ID with no matching case does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RankingAllActivity activity = this.mActivity;

                // activity != null
                boolean activityJavaLangObjectNull;

                // Reading the field once into a local means a concurrent setActivity(null) cannot
                // clear it between the check and the call; a null activity makes the click a
                // no-op.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RankingAllActivity activity = this.mActivity;

                // activity != null
                boolean activityJavaLangObjectNull;

                // Same pattern as case 1, but source 2 calls hideInfo.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.hideInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RankingAllActivity activity = this.mActivity;

                // activity != null
                boolean activityJavaLangObjectNull;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Source 3 also calls hideInfo, so two listeners end in the same activity
                    // method.
                    activity.hideInfo();
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the next executeBindings attach the listeners; the constructor
                // relies on this call for the first attach.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 17 is taken, the same number that setActivity passes to
        // notifyPropertyChanged.
        if (17 == variableId) {
            setActivity((com.velbenor.cjmall.module.activity.RankingAllActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velbenor.cjmall.module.activity.RankingAllActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR-ing keeps a queued full rebind: 0x2 | 0x1 = 0x3, so the listeners are still
            // attached on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 17 changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every notice returns false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flags: 0x1L activity changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
