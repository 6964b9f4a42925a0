/*
 * Connects a TextColumnView to its inflated layout. bind finds the required content_text view in
 * the source, casts it to TextView and stores it in the target's mContentsText, then returns an
 * unbinder that later clears that field.
 */
package com.velbenor.cjmall.module.rowview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

public class TextColumnView$$ViewBinder<T extends TextColumnView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContentsText = (TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.content_text, "field 'mContentsText'"), R.id.content_text, "field 'mContentsText'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TextColumnView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContentsText = null;
    }
  }
}
