/*
 * Binds the chatting list layout and wires the image view at slot 1 to the chatting list view's
 * onClickNewButton. Setting that view, directly or through setVariable with id 28, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock. If either bit was set, it builds or reuses a cached
 * NewButtonClickListener aimed at the current view and installs it on the image view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListView;

public class ChattingListBinding extends MlcChattingListViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray views;
	/**
	 * The slot 1 image view has no entry in the views table, so this binding keeps it itself
	 * rather than passing it to the parent.
	 */
	private final AppCompatImageView mboundView1;
	/**
	 * Created on first need in executeBindings and reused across rebinds, so one listener instance
	 * serves the binding.
	 */
	@Nullable
	private ChattingListBinding.NewButtonClickListener newButtonListener;
	/**
	 * Starts with all bits set, so hasPendingBindings is true even before the constructor's
	 * invalidateAll narrows the flags to 0x2.
	 */
	private long dirtyFlags = -1L;

	static {
		includes = null;
		views = new SparseIntArray();
		views.put(AppResources.id.chatting_list, 2);
		views.put(AppResources.id.chatting_list_new_button, 3);
	}

	public ChattingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, views));
	}

	private ChattingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (FrameLayout) bindings[3]);
		chattingLayout.setTag(null);
		mboundView1 = (AppCompatImageView) bindings[1];
		mboundView1.setTag(null);
		setRootTag(root);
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
		// 28 is the binding id of the chatting list view variable
		if (28 == variableId) {
			setChattingListView((com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListView) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setChattingListView(@Nullable MLCChattingListView ChattingListView) {
		this.chattingListView = ChattingListView;
		synchronized (this) {
			// OR keeps a pending 0x2 from invalidateAll, so a rebind after both calls still sees
			// both bits.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListView ChattingListView = this.chattingListView;
		ChattingListBinding.NewButtonClickListener ChattingListViewOnClickNewButtonAndroidViewViewOnClickListener = null;
		// Mask 0x3 covers both the variable bit and the invalidate-all bit. For example, after
		// invalidateAll alone, 0x2 & 0x3 is 2, so the listener is recomputed.
		if ((dirtyFlags & 0x3L) != 0) {

			// With no view set, the listener stays null, and the later setOnClickListener(null)
			// removes any earlier click handler.
			if (ChattingListView != null) {
				ChattingListViewOnClickNewButtonAndroidViewViewOnClickListener = this.newButtonListener;
				if ((ChattingListViewOnClickNewButtonAndroidViewViewOnClickListener) == null) {
					ChattingListViewOnClickNewButtonAndroidViewViewOnClickListener = new ChattingListBinding.NewButtonClickListener();
					this.newButtonListener = ChattingListViewOnClickNewButtonAndroidViewViewOnClickListener;
				}
				ChattingListViewOnClickNewButtonAndroidViewViewOnClickListener = ChattingListViewOnClickNewButtonAndroidViewViewOnClickListener.withView(ChattingListView);
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.mboundView1.setOnClickListener(ChattingListViewOnClickNewButtonAndroidViewViewOnClickListener);
		}
	}
	public static class NewButtonClickListener implements android.view.View.OnClickListener {
		private MLCChattingListView value;
		public ChattingListBinding.NewButtonClickListener withView(MLCChattingListView value) {
			this.value = value;
			// Returning null for a null view means no listener is installed for it.
			return (value) == null? null: this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onClickNewButton(arg0); 
		}
	}
}
