/*
 * A listener added in the constructor calls injectIfNeeded, which casts the activity component to
 * CoupletActivityInjector and injects CoupletActivity's fields at most once. componentManager
 * creates the component's manager lazily under a lock. The default view model factory is wrapped
 * in Hilt's, with the default kept as the fallback.
 */
package com.ixvirex.couplet.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Base class of CoupletActivity: injects its members once a context is available.
public abstract class Hilt_CoupletActivity extends BaseActivity
 implements GeneratedComponentManagerHolder {

  /**
   * Volatile, so the double-checked creation publishes a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CoupletActivity() {
    super();
    // The constructor runs before the activity has a context, so injection waits for the listener
    // instead of happening here.
    registerContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still null.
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
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Setting the flag first limits injection to a single run. The cast only succeeds when this
      // instance is a CoupletActivity.
      injected = true;
      ((CoupletActivityInjector) generatedComponent()).inject(
          ((CoupletActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
