/*
 * Connects an ImageTextModuleARowView to its layout. bind fills mTitle and mImage from the title
 * and image views and makes the image_module_text_a_row view call onClickImageTextARow through a
 * debouncing listener. The returned unbinder clears both fields and that listener, and it can be
 * used only once.
 */
package com.velbenor.cjmall.module.rowview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

public class ImageTextModuleARowView$$ViewBinder<T extends ImageTextModuleARowView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the layout lacks the view, so a layout
    // missing title or image cannot be bound.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    // This view is kept only for its click listener; no field of the target points to it.
    view = finder.findRequiredView(source, R.id.image_module_text_a_row, "method 'onClickImageTextARow'");
    // Stored so unbind can remove the listener from this exact view.
    unbinder.imageModuleTextARowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageTextARow();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ImageTextModuleARowView> implements Unbinder {
    private T target;

    View imageModuleTextARowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitle = null;
      target.mImage = null;
      imageModuleTextARowView.setOnClickListener(null);
    }
  }
}
