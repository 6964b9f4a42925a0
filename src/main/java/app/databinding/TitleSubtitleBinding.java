/*
 * Binds a layout with a title and a subtitle TextView. The constructor maps three slots, gives
 * slot 2 (sub_title) and then slot 1 (title) to the parent binding, keeps the root
 * ConstraintLayout, and requests the first rebind. No variables or observed fields are declared,
 * so rebinding only clears the dirty flags.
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

public class TitleSubtitleBinding extends CurationTitleWithSubTitleBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray views;
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;

	static {
		includes = null;
		views = new SparseIntArray();
		views.put(AppResources.id.title, 1);
		views.put(AppResources.id.sub_title, 2);
	}

	public TitleSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, views));
	}

	private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's tag after mapping, before setRootTag stores this binding on the view.
		this.rootLayout.setTag(null);
		this.setRootTag(root);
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
			// Clearing the flags is the whole rebind; hasPendingBindings returns false afterwards
			// until invalidateAll runs again.
			this.dirtyFlags = 0;
		}
	}
}
