/*
 * Binds the media banner item layout. Nine slots are mapped: the root ConstraintLayout at slot 0
 * and eight child views from the id table. The views are then passed to the parent binding in its
 * parameter order. With no variables, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public class MediaBinding extends Mbnr05eItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray views;
	private long dirtyFlags = -1L;

	static {
		includes = null;
		views = new SparseIntArray();
		views.put(AppResources.id.media_view, 1);
		views.put(AppResources.id.video_dim, 2);
		views.put(AppResources.id.bottom_dim, 3);
		views.put(AppResources.id.title_text, 4);
		views.put(AppResources.id.sub_text, 5);
		views.put(AppResources.id.click_area, 6);
		// These two ids come from com.velbenor.R rather than AppResources; both feed the same slot
		// map.
		views.put(com.velbenor.R.id.background_view, 7);
		views.put(com.velbenor.R.id.foreground_view, 8);
	}

	public MediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine is the highest slot in the table, 8, plus one for the root at slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, views));
	}

	private MediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// For example, media_view is slot 1 and is cast to MediaViewStub, while background_view at
		// slot 7 is passed first as a plain View.
		super(bindingComponent, root, 0, (View) bindings[7], (View) bindings[8], (View) bindings[3], (View) bindings[6], (MediaViewStub) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[2]);
		mbnrContentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
