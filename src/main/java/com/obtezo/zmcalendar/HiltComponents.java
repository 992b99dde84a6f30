package com.obtezo.zmcalendar;

import app.couplet.CoupletModule;

import com.ixvirex.couplet.ui.CoupleStyleFragmentInjector;
import com.ixvirex.couplet.ui.CoupletActivityInjector;
import com.ixvirex.couplet.ui.CoupletActivityViewModelModule;
import com.ixvirex.couplet.ui.CoupletCardFragmentInjector;
import com.ixvirex.couplet.ui.CoupletMainFragmentInjector;
import com.ixvirex.couplet.ui.CoupletStyleActivityInjector;
import com.ixvirex.couplet.ui.SearchFragmentInjector;
import com.obtezo.zmcalendar.feature.main.fragment.HomeFragmentEntryPoint;
import com.obtezo.zmcalendar.feature.main.news.NewsHostFragmentInjector;
import com.obtezo.zmcalendar.feature.main.news.NewsListFragmentInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

import injection.MainActivityEntryPoint;

import java.util.Set;

import javax.inject.Singleton;

/**
 * The component tree of the application, as Hilt's processor declares it for App: each component
 * lists the entry points installed in it, and DaggerAppComponent implements them.
 */
public final class HiltComponents {
  /**
   * Only a holder for the nested component types; it is never instantiated.
   */
  private HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonComponent implements AppEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.components.SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Survives configuration changes of its activity. CoupletModule bindings live here, so every
   * ActivityComponent below can use them; ViewModelKeyModule contributes the set read by
   * getViewModelKeys.
   */
  @Subcomponent(
      modules = {
          CoupletModule.class,
          CoupletActivityViewModelModule.ViewModelKeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends Hilt's builder type so the manager can build this component without naming this
    // class.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance. Activities injected through the entry points listed here also see
   * ActivityRetainedComponent bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityComponent implements MainActivityEntryPoint,
      CoupletActivityInjector,
      CoupletStyleActivityInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      dagger.hilt.android.components.ActivityComponent,
      GeneratedComponent {
    // Hilt's view model factory creates through Hilt only the view models whose key is in this
    // set; others go to the default factory.
    public abstract Set<String> getViewModelKeys();

    // Builds a fresh ViewModelComponent for each view model.
    public abstract ViewModelComponentBuilder viewModelComponentBuilder();

    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lives as long as one view model; BindsModule supplies the view model providers the factory
   * looks up.
   */
  @Subcomponent(
      modules = {
          CoupletActivityViewModelModule.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views attached directly to an activity; it has no modules of its own.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWrapperComponent implements dagger.hilt.android.components.ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment; fragment injectors see fragment, activity and activity-retained bindings.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentComponent implements HomeFragmentEntryPoint,
      CoupleStyleFragmentInjector,
      CoupletCardFragmentInjector,
      CoupletMainFragmentInjector,
      SearchFragmentInjector,
      NewsHostFragmentInjector,
      NewsListFragmentInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      dagger.hilt.android.components.FragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Despite the name, this is the view-inside-a-fragment component; ViewWrapperComponent above is
   * the activity-only one.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements dagger.hilt.android.components.ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * No modules of its own, so services see singleton bindings only.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
