/*
 * Adds Hilt dependency injection to a view-binding fragment base class. On attach it wraps the
 * host context in a component context, then injects the fragment's members once through the
 * fragment component. componentManager lazily builds a single FragmentComponentManager, and
 * generatedComponent, the layout inflater and the default ViewModel factory are all routed through
 * that manager or the wrapped context. Both onAttach overloads call injectContext before
 * injectFragment.
 */
package com.obtezo.zmcalendar.feature.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.tallalix.base.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBindingFragment<Binding extends ViewBinding> 
        extends BindingFragment<Binding> 
        implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Before attach there is nothing to wrap, so this returns null. When the context fix is
        // disabled, contextInjected is true, and the wrapped context is returned even after
        // super.getContext() has gone null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component context gives views inflated by this fragment
        // the wrapped context, not the plain activity.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only if the wrapped context still resolves to the same
        // activity; a different activity fails the check.
        Preconditions.checkState(
                componentContext == null 
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectContext();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void injectContext() {
        if (componentContext == null) {
            // Runs only on the first call; later attaches keep the first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        // The flag is set before injecting, so a repeated onAttach or a re-entrant call never
        // injects twice.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((HomeFragmentEntryPoint) generatedComponent()).injectHomeFragment(
                    (HomeFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }
}
