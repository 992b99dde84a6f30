/*
 * On either onAttach overload, initContext builds the wrapped context one time and injectIfNeeded
 * casts the fragment component to CoupletCardFragmentInjector. The component's manager is created
 * lazily under a lock and then shared. getContext and views inflated by the fragment see the
 * wrapper. The view model factory puts Hilt's factory in front of the default one, which stays as
 * the fallback.
 */
package com.ixvirex.couplet.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link CoupletCardFragment}: wraps its context for Hilt and injects its members
 * once it is attached.
 */
public abstract class Hilt_CoupletCardFragment
 extends Fragment
 implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Built once by initContext and then kept; onAttach(Activity) compares the activity found in it
   * with the new activity.
   */
  public ContextWrapper baseContext;

  public boolean usesContextFix;

  public boolean injected = false;

  public Hilt_CoupletCardFragment() {
    super();
  }

  public Hilt_CoupletCardFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper baseContext = this.baseContext;
    // Checks that a re-attach comes from the same activity the wrapped context was built from;
    // checkState is given the condition and the message to use when it is false.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so injection runs at most once even when both onAttach
      // overloads call this. The cast that follows only succeeds when this instance is a
      // CoupletCardFragment.
      injected = true;
      ((CoupletCardFragmentInjector) generatedComponent()).inject(
          ((CoupletCardFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach the base context is null. Null is then returned unless
    // usesContextFix is true, in which case the stored wrapper is returned.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    initContext();
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment get a context that wraps the inflater's context
    // together with the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null; the second check stops two threads
    // from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden in order to provide a custom
   * component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same base context at the moment the wrapper is built, and never updated
      // afterwards.
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
