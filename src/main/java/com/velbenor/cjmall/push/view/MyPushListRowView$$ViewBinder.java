/*
 * Connects MyPushListRowView fields to views in its layout and routes taps on the row and the
 * arrow button to the view's handlers. bind looks up each required id, casts it, wires debounced
 * click listeners and reads one dimension. It returns an unbinder that holds the two clickable
 * views so their listeners can be detached later; unbind may run only once per bind.
 */
package com.velbenor.cjmall.push.view;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

public class MyPushListRowView$$ViewBinder<T extends MyPushListRowView> implements ViewBinder<T> {

    protected InnerUnbinder<T> createUnbinder(T target) {

        MyPushListRowView$$ViewBinder.InnerUnbinder<T> unbinder = new MyPushListRowView$$ViewBinder.InnerUnbinder(target);

        return unbinder;
    }

    /**
     * Each findRequiredView call carries a description naming the field and handler, which ends up
     * in the exception thrown when the id is not in the layout.
     */
    public Unbinder bind(final Finder finder, final T target, Object source) {

        MyPushListRowView$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);

        View view = (View) finder.findRequiredView(source, R.id.push_layout, "field 'mPushLayout' and method 'onClickPush'");
        target.mPushLayout = (LinearLayout) finder.castView(view, R.id.push_layout, "field 'mPushLayout'");
        // Kept on the unbinder so unbind can remove this listener even after the field is nulled.
        unbinder.pushLayoutView = view;
        // DebouncingOnClickListener ignores repeat clicks until its reset, posted to the main
        // thread, has run, so a quick double tap calls onClickPush once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {

                target.onClickPush();
            }
        });
        target.mPushTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.push_title, "field \'mPushTitle\'"), R.id.push_title, "field \'mPushTitle\'");
        target.mPushSendDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.push_send_date, "field \'mPushSendDate\'"), R.id.push_send_date, "field \'mPushSendDate\'");
        target.mPushImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.push_image, "field \'mPushImage\'"), R.id.push_image, "field \'mPushImage\'");
        view = (View) finder.findRequiredView(source, R.id.arrow_btn, "field \'mArrowBtn\' and method \'onClickArrow\'");
        target.mArrowBtn = (ImageButton) finder.castView(view, R.id.arrow_btn, "field \'mArrowBtn\'");
        unbinder.arrowBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {

                target.onClickArrow();
            }
        });
        Context context = finder.getContext(source);
        // Converted to whole pixels for the current density; unbind leaves this value in place.
        target.mPushImageMargin = context.getResources().getDimensionPixelSize(R.dimen.size_14dp);
        return unbinder;
    }

    protected static class InnerUnbinder<T extends MyPushListRowView> implements Unbinder {

        private T target;
        View pushLayoutView;
        View arrowBtnView;

        protected InnerUnbinder(T target) {

            this.target = target;
        }

        public final void unbind() {

            // A null target marks a binder that is already unbound, so a second unbind throws
            // IllegalStateException.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Fields are cleared before the target is dropped, since unbind(T) needs the
                // target to null them.
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {

            this.pushLayoutView.setOnClickListener((OnClickListener) null);
            target.mPushLayout = null;
            target.mPushTitle = null;
            target.mPushSendDate = null;
            target.mPushImage = null;
            this.arrowBtnView.setOnClickListener((OnClickListener) null);
            target.mArrowBtn = null;
        }
    }
}
