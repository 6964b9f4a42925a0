/*
 * Binds TextModule's views for Butter Knife. bind finds the title, text and move button by id,
 * assigns them to the target's package-level fields, and puts a debounced click listener on the
 * text layout that calls onClickTextLayout. The returned unbinder keeps the text layout and the
 * target so that unbind can clear those fields and the listener, one time only.
 */
package com.velbenor.cjmall.module.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

public class TextModule$$ViewBinder<T extends TextModule> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field in that failure.
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mText = finder.castView(finder.findRequiredView(source, R.id.text, "field 'mText'"), R.id.text, "field 'mText'");
        target.mMoveBtn = finder.castView(finder.findRequiredView(source, R.id.move_btn, "field 'mMoveBtn'"), R.id.move_btn, "field 'mMoveBtn'");
        unbinder.textLayout = finder.findRequiredView(source, R.id.text_layout, "method 'onClickTextLayout'");
        unbinder.textLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickTextLayout();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TextModule> implements Unbinder {
        View textLayout;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a second call reaches the
            // IllegalStateException.
            if (this.target != null) {
                unbind(this.target);
                this.target = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }

        protected void unbind(T target) {
            target.mTitle = null;
            target.mText = null;
            target.mMoveBtn = null;
            // Dropping the listener stops the text layout from keeping a reference back to the
            // target through it.
            this.textLayout.setOnClickListener(null);
        }
    }
}
