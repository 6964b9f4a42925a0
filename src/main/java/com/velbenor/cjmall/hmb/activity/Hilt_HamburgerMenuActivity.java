/*
 * Injects the hamburger menu activity once its context becomes available: a listener added in the
 * constructor calls inject(), which takes the activity's component and passes the activity to
 * injectHamburgerMenuActivity.
 */
package com.velbenor.cjmall.hmb.activity;

import injector.HamburgerMenuActivity_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velbenor.cjmall.common.activity.BaseActivity;

public abstract class Hilt_HamburgerMenuActivity extends BaseActivity {
	private boolean injected = false;

	Hilt_HamburgerMenuActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_HamburgerMenuActivity.this.inject();
			}
		});
	}

	@Override
	protected void inject() {
		// The injected flag makes every call after the first a no-op, so a repeated context
		// callback or a direct call cannot inject twice.
		if (!injected) {
			injected = true;
			((HamburgerMenuActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHamburgerMenuActivity((HamburgerMenuActivity)UnsafeCasts.unsafeCast(this));
		}
	}
}
