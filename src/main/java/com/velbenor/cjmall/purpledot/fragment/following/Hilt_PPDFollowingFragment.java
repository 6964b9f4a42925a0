/*
 * Base for PPDFollowingFragment that wires Hilt injection into the fragment lifecycle. On attach
 * it wraps the host context in a component context, then injects once through the fragment
 * component. That component is created lazily under a lock. getContext and the layout inflater
 * hand out wrapped contexts, and the default ViewModel factory is wrapped so that Hilt view models
 * can be resolved.
 */
package com.velbenor.cjmall.purpledot.fragment.following;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * PPDFollowingFragment를 위한 Hilt-aware 베이스 클래스
 * @param <T> the fragment databinding class : 프래그먼트와 상속된 베이스클래스 관리
 */

public abstract class Hilt_PPDFollowingFragment<T extends ViewDataBinding> extends PPDBaseFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * 컴포넌트 관리자 Lazy 생성 시 사용하는 잠금 객체
   */
  private final Object componentManagerLock = new Object();

  /**
   * inject()가 한 번만 수행되도록 하는 플래그
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before any attach, disableGetContextFix is still false, so a null host context gives null
    // instead of a new wrapper. Once the fix is disabled, the cached wrapper is returned even when
    // the host context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private boolean disableGetContextFix;

  /**
   * Process for initialization ContextWrapper componentContext
   */
  private void initializeComponentContext() {
    // The wrapper and the flag are set only on the first call. Later attaches reuse the same
    // wrapper, and onAttach(Activity) checks that it still belongs to the same activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager componentManager() {
    return lazyComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  /**
   * 최초 호출에서 componentManager 를 생성하고 다음 호출에서 생성된 인스턴스를 가져옴
   */
  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the second check stops two threads from both creating one.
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
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);

    // Clones the inflater with a wrapped context, so views inflated by this fragment get the same
    // kind of component wrapper that getContext returns.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, /* fragment= */ this));

  }

  protected void inject() {
    // The flag is set before the injector call, so a second attach skips injection, and a failed
    // injection is not retried.
    if (!injected) {
      injected = true;
      ((PPDFollowingFragment_GeneratedInjector) generatedComponent()).injectPPDFollowingFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * 기본 ViewModelFactory를 Hilt 뷰모델팩토리와 함께 Wrapping 해서 제공함
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
