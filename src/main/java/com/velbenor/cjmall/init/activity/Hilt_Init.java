/*
 * Base for the Init activity that builds its dependency component on demand and injects the
 * activity once. When the context becomes available, inject() fetches the component through
 * componentManagerInternal() and calls injectInit. onCreate then prepares the saved-state holder
 * with the activity's creation extras, and onDestroy clears it. The default ViewModel factory is
 * passed through DefaultViewModelFactories.getActivityFactory with the superclass factory as its
 * fallback.
 */
package com.velbenor.cjmall.init.activity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class Hilt_Init extends FragmentActivity implements GeneratedComponentManagerHolder {
	/**
	 * Volatile together with componentManagerLock gives double-checked locking in
	 * componentManagerInternal, so concurrent callers create at most one manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private SavedStateHandleHolder savedStateHandleHolder;

	private boolean injected = false;

	Hilt_Init() {
		_initHiltInternal();
	}

	Hilt_Init(int contentLayoutId) {
		super(contentLayoutId);
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	private void initSavedStateHandleHolder() {
		// The holder is fetched only when the application is itself a component manager; otherwise
		// it stays null and onDestroy skips clearing it.
		if (getApplication() instanceof GeneratedComponentManager) {
			savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
			// Extras are set only when the holder reports itself invalid.
			if (savedStateHandleHolder.isInvalid()) {
				savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManagerInternal().generatedComponent();
	}

	/**
	 * This overridable hook is called at most once per activity instance, from
	 * componentManagerInternal.
	 */
	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public final ActivityComponentManager componentManagerInternal() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	public GeneratedComponentManager componentManager() {
		return componentManagerInternal();
	}

	@Override
	@CallSuper
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSavedStateHandleHolder();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}

	protected void inject() {
		// The flag ensures injectInit runs only on the first call.
		if (!injected) {
			injected = true;
			((Init_GeneratedInjector)generatedComponent()).injectInit((Init)UnsafeCasts.unsafeCast(this));
		}
	}
}
