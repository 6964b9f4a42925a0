/*
 * Injects StackHomeTabActivity's members once. The constructor adds a context-available listener
 * that calls inject(). inject() gets the component through GeneratedComponentManagerHolder, casts
 * it to StackHomeTabActivity_GeneratedInjector and hands over this activity. The injected flag is
 * set first, so repeated calls do nothing.
 */
package com.velbenor.cjmall.main;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velbenor.cjmall.common.activity.BaseActivity;

abstract class Hilt_StackHomeTabActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StackHomeTabActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StackHomeTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStackHomeTabActivity((StackHomeTabActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
