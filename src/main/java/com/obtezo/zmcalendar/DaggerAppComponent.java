/*
 * Builds and links the dependency-injection components for the app. A singleton component is made
 * from the application context, a retained component is created from it, and activity, fragment,
 * view, view-model and service components sit beneath those. Each child component keeps references
 * to its ancestors and resolves shared objects through them, so every fragment and view model
 * under one retained component sees the same cached storage, repositories and data stores.
 * Retained-scope objects come from one SwitchingProvider whose integer id picks the factory, and
 * DoubleCheck wrappers reuse the first result. View models are built fresh on each provider call
 * and looked up by class name, and each builder checks that its required input is set before it
 * constructs a component.
 */
package com.obtezo.zmcalendar;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixvirex.couplet.data.AnalyticsEvents;
import com.ixvirex.couplet.data.CoupletApi;
import com.ixvirex.couplet.data.CoupletCategoryInfoConfig;
import com.ixvirex.couplet.data.CoupletSelectionListener;
import com.ixvirex.couplet.data.SearchHistory;
import com.ixvirex.couplet.ui.CoupleStyleFragment;
import com.ixvirex.couplet.ui.CoupleStyleFragmentMembersInjector;
import com.ixvirex.couplet.ui.CoupletActivity;
import com.ixvirex.couplet.ui.CoupletActivityViewModel;
import com.ixvirex.couplet.ui.CoupletCardFragment;
import com.ixvirex.couplet.ui.CoupletCardFragmentMembersInjector;
import com.ixvirex.couplet.ui.CoupletMainFragment;
import com.ixvirex.couplet.ui.CoupletMainFragmentMembersInjector;
import com.ixvirex.couplet.ui.CoupletMainViewModel;
import com.ixvirex.couplet.ui.CoupletMainViewModelKey;
import com.ixvirex.couplet.ui.CoupletStyleActivity;
import com.ixvirex.couplet.ui.SearchFragment;
import com.ixvirex.couplet.ui.SearchFragmentMembersInjector;
import com.ixvirex.couplet.ui.SearchViewModel;
import com.ixvirex.couplet.ui.SearchViewModelKey;
import com.ixvirex.couplet.ui.ViewModelKeySetFactory;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.feature.main.fragment.HomeFragment;
import com.obtezo.zmcalendar.feature.main.news.NewsHostFragment;
import com.obtezo.zmcalendar.feature.main.news.NewsListFragment;

import app.couplet.CategoryStorage;
import app.couplet.CoupletAdStandIn;
import app.couplet.ContextStorage;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import di.CategoryInfoDataStoreFactory;
import di.LocalRepositoryFactory;
import di.SearchHistoryDataStoreFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Returns a fresh Builder on each call; builders share no state, so two builds give two
   * independent component trees.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Must be set through setApplicationContextModule before build(); it is the only state the
     * builder carries into the component.
     */
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder setFragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      // The module is checked for null and then dropped, because no field keeps it; passing one
      // changes nothing except that null throws a NullPointerException.
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    public Builder setApplicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // A null module fails here with a NullPointerException rather than later at build time.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public HiltComponents.SingletonComponent build() {
      // Throws IllegalStateException when setApplicationContextModule was never called, so a
      // component never exists without its application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Holds the objects that live as long as one retained scope. ActivityRetainedCBuilder creates
   * one instance per retained component, and the activity, fragment and view-model components
   * beneath it read these providers.
   */
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedComponent {
    public final SingletonCImpl singletonCImpl;

    /**
     * Field initializers run before the constructor body, so self is already set when initialize()
     * hands it to each SwitchingProvider.
     */
    public final ActivityRetainedCImpl self = this;

    /**
     * Wrapped in DoubleCheck, so repeated getActivityRetainedLifecycle calls return one lifecycle
     * object per retained component.
     */
    public Provider activityRetainedLifecycleProvider;

    public Provider<ContextStorage> contextStorageProvider;

    public Provider<AnalyticsEvents> coupletRepositoryProvider;

    public Provider<CategoryStorage> categoryStorageProvider;

    public Provider<CoupletSelectionListener> categoryRepositoryProvider;

    /**
     * Shared by CoupletMainViewModel and SearchViewModel, so both receive the same CoupletApi
     * within one retained scope.
     */
    public Provider<CoupletApi> localRepositoryProvider;

    public Provider<DataStore<SearchHistory>> searchHistoryDataStoreProvider;

    public Provider<DataStore<CoupletCategoryInfoConfig>> categoryInfoDataStoreProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // singletonCImpl must be assigned before this call, because every SwitchingProvider captures
      // it; in the reverse order the providers would hold null and fail on their first get().
      initialize();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initialize() {
      // DoubleCheck.provider caches the first get() result thread-safely, so each wrapped id is
      // built at most once per ActivityRetainedCImpl; a new retained component starts with empty
      // caches.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, self, 0));
      // Left unwrapped, so a direct get() would build a new ContextStorage each time; within this
      // class only the cached wrapper below reads it, and it must be assigned first, or the
      // wrapper would receive null.
      this.contextStorageProvider = new SwitchingProvider<>(singletonCImpl, self, 1);
      // The raw cast reuses the ContextStorage provider as the AnalyticsEvents provider, so the
      // object handed out as a AnalyticsEvents is the ContextStorage built by case 1, cached
      // once per scope.
      this.coupletRepositoryProvider = DoubleCheck.provider((Provider) contextStorageProvider);
      // The same ordering applies here: this field has to hold its provider before the next
      // statement wraps it.
      this.categoryStorageProvider = new SwitchingProvider<>(singletonCImpl, self, 2);
      // Same pattern as above: the CategoryStorage from case 2, cached, serves as the
      // CoupletSelectionListener.
      this.categoryRepositoryProvider = DoubleCheck.provider((Provider) categoryStorageProvider);
      // Cases 3 to 5 each take the Application from the singleton's module and are cached, so one
      // retained scope holds a single CoupletApi and a single instance of each DataStore.
      this.localRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CoupletApi>(singletonCImpl, self, 3));
      this.searchHistoryDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<SearchHistory>>(singletonCImpl, self, 4));
      this.categoryInfoDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<CoupletCategoryInfoConfig>>(singletonCImpl, self, 5));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder bound to this retained component, so activities created
      // under it share its cached objects.
      return new ActivityCBuilder(singletonCImpl, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast assumes case 0 of SwitchingProvider yields an ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    /**
     * A single class serves all six retained bindings: the id chosen in initialize() selects the
     * factory inside get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction; valid values run from 0 to 5, matching the cases in get().
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked example: the provider made with id 4 returns
        // SearchHistoryDataStoreFactory.provideSearchHistoryDataStore(application); its
        // DoubleCheck wrapper stores that result, so later calls through the wrapper skip this
        // switch entirely.
        switch (id) {
          case 0: // activity retained lifecycle
          // Each call makes a new lifecycle; the DoubleCheck wrapper set up in initialize() is
          // what limits it to one per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // storage.ContextStorage
          // Cases 1 to 5 all pass the Application bound in the singleton's
          // ApplicationContextModule and never an activity.
          return (T) new ContextStorage(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // storage.CategoryStorage
          return (T) new CategoryStorage(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // com.ixvirex.couplet.data.CoupletApi
          return (T) LocalRepositoryFactory.provideLocalRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // DataStore<SearchHistory>
          return (T) SearchHistoryDataStoreFactory.provideSearchHistoryDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // DataStore<CoupletCategoryInfoConfig>
          return (T) CategoryInfoDataStoreFactory.provideCategoryInfoDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Reached only by an id outside 0 to 5; the AssertionError carries the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built by ActivityCBuilder, one per build call; it reaches retained-scope objects through
   * activityRetainedCImpl and application objects through singletonCImpl.
   */
  public static final class ActivityCImpl extends HiltComponents.ActivityComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl self = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from the application, the three view-model keys and a
      // fresh ViewModelCBuilder tied to the retained component, so view models made through it
      // draw on that scope's cached objects.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a new set on every call, sized for the three keys added below.
      return SetBuilder.<String>newSetBuilder(3)
          .add(ViewModelKeySetFactory.provideKey())
          .add(CoupletMainViewModelKey.provide())
          .add(SearchViewModelKey.provide())
          .build();
    }

    /**
     * Like the other empty inject methods in this class, this sets no members on its argument; the
     * method only fulfils the component interface.
     */
    @Override
    public void injectMainActivity(Main4Activity arg0) {
    }

    @Override
    public void inject(CoupletActivity arg0) {
    }

    @Override
    public void inject(CoupletStyleActivity arg0) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Children receive the full parent chain, so fragment-level bindings can reach activity,
      // retained and singleton objects.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, self);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, self);
    }

    @Override
    public ViewModelComponentBuilder viewModelComponentBuilder() {
      // Unlike the fragment and view builders, this one is not given the activity component, so
      // view models can depend only on retained and singleton objects.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Created once per ViewModelCBuilder.build(); it exposes the view-model providers keyed by class
   * name.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl self = this;

    public Provider<CoupletActivityViewModel> activityViewModelProvider;

    public Provider<CoupletMainViewModel> mainViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      // None of these providers is wrapped in DoubleCheck, so each get() constructs a new view
      // model.
      this.activityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 0);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 1);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, self, 2);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, so a lookup by a view model class's name finds its
      // provider; the raw casts let the typed providers sit in one map of Provider<ViewModel>, and
      // each call builds a new map.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3)
          .put("com.ixvirex.couplet.ui.CoupletActivityViewModel", (Provider) activityViewModelProvider)
          .put("com.ixvirex.couplet.ui.CoupletMainViewModel", (Provider) mainViewModelProvider)
          .put("com.ixvirex.couplet.ui.SearchViewModel", (Provider) searchViewModelProvider)
          .build();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ixvirex.couplet.ui.CoupletActivityViewModel 
          // Needs nothing from the graph, so each call simply constructs one.
          return (T) new CoupletActivityViewModel();

          case 1: // com.ixvirex.couplet.ui.CoupletMainViewModel 
          // Receives the retained scope's cached CoupletApi, so two CoupletMainViewModel instances
          // built under one retained component share it.
          return (T) new CoupletMainViewModel(activityRetainedCImpl.localRepositoryProvider.get());

          case 2: // com.ixvirex.couplet.ui.SearchViewModel 
          // Fetches four cached retained objects in the order the constructor expects: the
          // search-history store, the category-info store, the AnalyticsEvents-typed object and
          // the CoupletApi.
          return (T) new SearchViewModel(activityRetainedCImpl.searchHistoryDataStoreProvider.get(), activityRetainedCImpl.categoryInfoDataStoreProvider.get(), activityRetainedCImpl.coupletRepositoryProvider.get(), activityRetainedCImpl.localRepositoryProvider.get());

          // initialize() assigns only ids 0 to 2, and any other id throws with its value.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the parent chain for a view attached to an activity; no bindings are defined at
   * this level.
   */
  public static final class ViewCImpl extends HiltComponents.ViewWrapperComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl self = this;

    public ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One per fragment; it injects fragment members from retained-scope objects and hands the parent
   * chain down to views created in the fragment.
   */
  public static final class FragmentCImpl extends HiltComponents.FragmentComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl self = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's view models use the same key set and
      // the same retained scope as its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, self);
    }

    @Override
    public void inject(SearchFragment arg0) {
      // Each public inject forwards to a helper that sets the members and returns the same
      // instance.
      injectSearchFragment2(arg0);
    }

    @Override
    public void inject(CoupletMainFragment arg0) {
      injectCoupletMainFragment2(arg0);
    }

    @Override
    public void inject(CoupletCardFragment arg0) {
      injectCoupletCardFragment2(arg0);
    }

    @Override
    public void inject(CoupleStyleFragment arg0) {
      injectCoupleStyleFragment2(arg0);
    }

    @Override
    public void injectNewsHostFragment(NewsHostFragment arg0) {
    }

    @Override
    public void injectNewsListFragment(NewsListFragment arg0) {
    }

    /**
     * Each fragment gets the shared AnalyticsEvents from the retained scope as its statistics
     * member.
     */
    public final SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragmentMembersInjector.injectStatistics(instance, activityRetainedCImpl.coupletRepositoryProvider.get());
      // The ad member differs from statistics: a new CoupletAdStandIn is created for each
      // injection, so two fragments never share one.
      SearchFragmentMembersInjector.injectAd(instance, new CoupletAdStandIn());
      return instance;
    }

    /**
     * Same two steps as for SearchFragment: the cached retained object for statistics and a fresh
     * CoupletAdStandIn for the ad.
     */
    public final CoupletMainFragment injectCoupletMainFragment2(CoupletMainFragment instance) {
      CoupletMainFragmentMembersInjector.injectStatistics(instance, activityRetainedCImpl.coupletRepositoryProvider.get());
      CoupletMainFragmentMembersInjector.injectAd(instance, new CoupletAdStandIn());
      return instance;
    }

    /**
     * Only statistics is injected for this fragment; no ad member is set here.
     */
    public final CoupletCardFragment injectCoupletCardFragment2(CoupletCardFragment instance) {
      CoupletCardFragmentMembersInjector.injectStatistics(instance, activityRetainedCImpl.coupletRepositoryProvider.get());
      return instance;
    }

    public final CoupleStyleFragment injectCoupleStyleFragment2(CoupleStyleFragment instance) {
      // Statistics and feedback come from two different cached retained objects, built by case 1
      // and case 2 of the retained SwitchingProvider.
      CoupleStyleFragmentMembersInjector.injectStatistics(instance, activityRetainedCImpl.coupletRepositoryProvider.get());
      // Feedback is filled with the retained CoupletSelectionListener, which is the cached
      // CategoryStorage.
      CoupleStyleFragmentMembersInjector.injectFeedback(instance, activityRetainedCImpl.categoryRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds the parent chain for a view created inside a fragment, one level below FragmentCImpl; no
   * bindings are defined here.
   */
  public static final class ViewWithFragmentCImpl extends HiltComponents.ViewComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl self = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Setup for one view-model component, in which savedStateHandle is mandatory; each build() call
   * returns a new ViewModelCImpl.
   */
  public static final class ViewModelCBuilder implements HiltComponents.ViewModelComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelComponent build() {
      // Throws IllegalStateException if savedStateHandle(...) was never called; a null handle has
      // already been rejected there with a NullPointerException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  public static final class FragmentCBuilder implements HiltComponents.FragmentComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentComponent build() {
      // Call fragment(...) before build(); building without a fragment throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class ViewCBuilder implements HiltComponents.ViewWrapperComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWrapperComponent build() {
      // The same rule holds here: view(...) must come before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  public static final class ViewWithFragmentCBuilder implements HiltComponents.ViewComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewComponent build() {
      // A null view fails in view() and an unset one fails here; either way no component is made.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  public static final class ActivityCBuilder implements HiltComponents.ActivityComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivityComponent build() {
      // Each build() returns a new ActivityCImpl, even from the same builder.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  public static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltComponents.ActivityRetainedComponent build() {
      // Needs no input; each call makes a new retained component whose initialize() starts fresh,
      // empty caches.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  public static final class ServiceCImpl extends HiltComponents.ServiceComponent {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl self = this;

    /**
     * Services hang directly off the singleton, with no retained or activity parent, so they
     * cannot reach retained-scope objects.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  public static final class ServiceCBuilder implements HiltComponents.ServiceComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Root of the tree; its applicationContextModule is the source of the Application that every
   * retained-scope factory receives.
   */
  public static final class SingletonCImpl extends HiltComponents.SingletonComponent {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl self = this;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;


    }

    @Override
    public void inject(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an immutable empty set, so this component supplies no value for that flag.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Passes self, so every retained component created here shares this singleton and its
      // module.
      return new ActivityRetainedCBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Like the retained builder, each call starts a new builder that shares only this singleton.
      return new ServiceCBuilder(self);
    }
  }
}
