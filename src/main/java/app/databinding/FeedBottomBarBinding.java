/*
 * Connects the close, share and cart taps of a feed bar to a FeedViewModel. The constructor finds
 * the views through mapBindings and passes them up. It then creates three click listeners, each of
 * which calls back into _internalCallbackOnClick with its own source id. The first executeBindings
 * pass, scheduled by invalidateAll, attaches the listeners. Each tap reads the view model current
 * at that moment, so setting a new view model needs no re-attachment. mViewModel and mDirtyFlags
 * are shared state, and the flags are guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class FeedBottomBarBinding extends FeedShortsTopRightViewBinding  implements callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The cart button and cart count are found by id into slots 4 and 5 of the six-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.btn_cart, 4);
        sViewsWithIds.put(AppResources.id.cart_count, 5);
    }
    // listeners
    private final android.view.View.OnClickListener mShareListener;
    private final android.view.View.OnClickListener mCartListener;
    private final android.view.View.OnClickListener mCloseListener;

    public FeedBottomBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 3 plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position. For example, bindings[4], the btn_cart view, is the first view
        // argument, and bindings[0] is the last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.iconComment.setTag(null);
        this.iconShare.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mShareListener = new callback.OnClickListener(this, 2);
        // The source ids choose the branch in _internalCallbackOnClick: 1 closes the feed, 2
        // shares it and 3 opens the cart.
        mCartListener = new callback.OnClickListener(this, 3);
        mCloseListener = new callback.OnClickListener(this, 1);
        // Called only after the three listeners exist, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag that executeBindings tests before attaching
                // listeners; bit 0x1 is left for view model changes.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 15 is the viewModel variable, the same id given to notifyPropertyChanged. Any other
        // id is refused with false.
        if (15 == variableId) {
            // Null is accepted. Any object that is not a FeedViewModel throws ClassCastException
            // here.
            setViewModel((com.velbenor.cjmall.media.feed.base.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velbenor.cjmall.media.feed.base.FeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. executeBindings does not test it, because
            // the listeners read mViewModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so any bit set while this pass runs
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // setViewModel leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source 1, the close action, goes on iconComment; share goes on iconShare and cart
            // goes on topLayout.
            this.iconComment.setOnClickListener(mCloseListener);
            this.iconShare.setOnClickListener(mShareListener);
            this.topLayout.setOnClickListener(mCartListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velbenor.cjmall.media.feed.base.FeedViewModel viewModel = this.mViewModel;
                // A tap before any view model is set, or after it is set to null, is ignored.
                if (viewModel != null) {
                    viewModel.closeFeed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velbenor.cjmall.media.feed.base.FeedViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.shareFeed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.velbenor.cjmall.media.feed.base.FeedViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.goToCart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
