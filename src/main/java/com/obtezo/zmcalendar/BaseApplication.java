/*
 * Hooks the application into Hilt. An ApplicationComponentManager holds a supplier that builds the
 * singleton component from DaggerAppComponent, using an ApplicationContextModule made from this
 * application. onCreate then injects the application through that component once, before the
 * superclass's onCreate runs.
 */
package com.obtezo.zmcalendar;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards hiltInternalInject so that a second call, whether from onCreate or elsewhere, injects
     * nothing.
     */
    private boolean injected = false;
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
               @Override
               public Object get() {
                   // The application itself becomes the context module, so every
                   // Application-scoped factory in the component receives this object.
                   return DaggerAppComponent.builder()
                           .setApplicationContextModule(new ApplicationContextModule(BaseApplication.this))
                           .build();
               }
            });

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AppEntryPoint) generatedComponent())
                    .inject(UnsafeCasts.<App>unsafeCast(this));
        }
    }

    /**
     * Subclasses that override onCreate must call super, or the injection never happens.
     */
    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
