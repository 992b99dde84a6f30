package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.feature.main.Main4Activity;

import td.c_2;
import td.g_2;

public abstract class HiltInjectedActivity
        extends BaseActivity implements c_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectedActivity() {
        registerInjectionListener();
    }

    @Override
    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            MainActivityEntryPoint entryPoint =
                    (MainActivityEntryPoint) generatedComponent();
            entryPoint.injectMainActivity((Main4Activity) g_2.a(this));
        }
    }

    public final void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(
                this, super.getDefaultViewModelProviderFactory()
        );
    }
}
