/*
 * Wires the app's object graph for Hilt. A builder takes the application context module and
 * creates the root component. The root holds lazily created, once-per-root providers for
 * preferences, token storage, the API client and service, the database and the use cases. Child
 * components for retained activity state, activities, fragments, views, view models and services
 * are made through builder classes, and each child keeps references to all its ancestors so it can
 * reach their providers. View model components map ten view model classes, by name, to providers
 * that build a fresh instance on each request from the root's shared dependencies.
 */
package com.calvatro.client;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import corebindings.ProvideTokenStoreFactory;

import app.network.api.ApiClientProvider;
import app.network.api.ClientApiService;
import app.network.api.TokenStore;

import repository.ProvideChatMessageDaoFactory;
import repository.ProvideDatabaseFactory;
import repository.ProvideUserDaoFactory;

import servicebindings.ProvideApiServiceFactory;

import com.calvatro.client.ui.viewmodel.RenovationViewModel;
import com.calvatro.client.ui.viewmodel.AuthViewModelHiltModule;
import com.calvatro.client.ui.viewmodel.RenovationViewModelHiltModule;
import com.calvatro.client.ui.viewmodel.ConsultantViewModelHiltModule;
import com.calvatro.client.ui.viewmodel.ProfileViewModelModule;
import com.calvatro.client.ui.viewmodel.ReferralViewModelModule;
import com.calvatro.client.ui.viewmodel.SettingsViewModel;
import com.calvatro.client.ui.viewmodel.SettingsViewModelHiltModule;
import com.calvatro.client.ui.viewmodel.TariffsViewModel;
import com.calvatro.client.ui.viewmodel.TariffsViewModelHiltModule;
import com.calvatro.client.ui.viewmodel.TasksViewModel;
import com.calvatro.client.ui.viewmodel.TasksViewModelHiltModule;
import com.calvatro.client.ui.viewmodel.HomeViewModelHiltModule;
import com.calvatro.client.ui.viewmodel.VoiceoverViewModel;
import com.calvatro.client.ui.viewmodel.VoiceoverViewModelHiltModule;
import com.calvatro.client.ui.viewmodel.AuthViewModel;
import com.calvatro.client.ui.viewmodel.ConsultantViewModel;
import com.calvatro.client.ui.viewmodel.HomeViewModel;
import com.calvatro.client.ui.viewmodel.ProfileViewModel;
import com.calvatro.client.ui.viewmodel.ReferralViewModel;
import com.calvatro.core.database.AppDatabase;
import com.calvatro.core.database.dao.ChatMessageDao;
import com.calvatro.core.database.dao.UserDao;
import com.calvatro.core.datastore.UserPreferences;
import com.calvatro.core.domain.AuthUseCase;
import com.calvatro.core.domain.BrandSettingsUseCase;
import com.calvatro.core.domain.ConsultantUseCase;
import com.calvatro.core.domain.ContentUseCase;
import com.calvatro.core.domain.PaymentUseCase;
import com.calvatro.core.domain.ProfileUseCase;
import com.calvatro.core.util.ConnectivityObserver;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Entry point to the graph. The class holds no state and is never instantiated, and every
 * component type is a private nested class that can only be reached through builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Each call returns a new, empty Builder, and components built from separate builders share no
  // instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() rejects the builder
     * while it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null here with a NullPointerException rather than later in build().
     * Calling this twice keeps the last module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates a new root component on every call, so calling build() twice yields two graphs, each
     * with its own single instance of every cached dependency.
     */
    public HiltComponents.AppComponent build() {
      // Throws IllegalStateException when the module was never set, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }
  }

  // Builder for a view subcomponent that sits under a fragment. It copies all four ancestor
  // components so the built component can reach every enclosing scope, and it needs only the view
  // from the caller.
  private static final class ViewWithFragmentComponentBuilderImpl implements HiltComponents.ViewWithFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    /**
     * Set by view(), and must be non-null by the time build() runs.
     */
    private View view;

    private ViewWithFragmentComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
      // A null view fails at once here, and build() fails separately if view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  // Builder for a view attached to an activity rather than a fragment, so it carries no fragment
  // component.
  private static final class ViewComponentBuilderImpl implements HiltComponents.ViewSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private View view;

    private ViewComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  // Builder for fragment components. It holds the app, retained and activity components, which the
  // fragment component passes down to its view builders.
  private static final class FragmentComponentBuilderImpl implements HiltComponents.FragmentSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  // Builder for a per-activity component. The retained component passed in is shared by every
  // activity component built from it.
  private static final class ActivityComponentBuilderImpl implements HiltComponents.ActivitySubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      // Null is rejected immediately, and build() also fails if activity() was never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  // Builder for one view model's component. It needs both a SavedStateHandle and a
  // ViewModelLifecycle, and it carries the app and retained components so view models can reach
  // the root's shared dependencies.
  private static final class ViewModelComponentBuilderImpl implements HiltComponents.ViewModelSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The two requirements are checked in this order, so when neither was set the exception names
     * SavedStateHandle.
     */
    @Override
    public HiltComponents.ViewModelSubcomponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a service component, which hangs directly off the root and so needs only the app
  // component and the service.
  private static final class ServiceComponentBuilderImpl implements HiltComponents.ServiceSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private Service service;

    private ServiceComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      // Null is rejected at once, and build() fails if service() was never called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }
  }

  // Component for a view inside a fragment. It exposes no bindings of its own and only holds its
  // ancestor chain.
  private static final class ViewWithFragmentComponentImpl extends HiltComponents.ViewWithFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    /**
     * Instance field initializers run before the constructor body, so this self-reference is
     * already set whenever it is handed to another object.
     */
    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private ViewWithFragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;


    }
  }

  // Per-fragment component that reuses its activity's view model factory and creates child
  // components for views inside the fragment.
  private static final class FragmentComponentImpl extends HiltComponents.FragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the enclosing activity component, so a fragment sees the same ten view model
      // keys as its activity and gets a new view model component builder on each call.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a fresh builder bound to this fragment component and its ancestors.
      return new ViewWithFragmentComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }
  }

  // Component for a view attached to an activity. Like the fragment-view component, it only holds
  // references to its ancestors.
  private static final class ViewComponentImpl extends HiltComponents.ViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ViewComponentImpl viewComponentImpl = this;

    private ViewComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }
  }

  // Per-activity component. It reports which view model classes may be created and hands out
  // builders for view model, fragment and view components.
  private static final class ActivityComponentImpl extends HiltComponents.ActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * The body is empty, so this call sets no members on MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the current view model key map with a new view model component builder, so each
      // factory made here builds its own view model components from the shared app and retained
      // components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds a ten-entry map from class-name string to the value each key module supplies, then
      // wraps it in LazyClassKeyMap so that a lookup by Class matches on the class's name. A class
      // whose name is absent from these strings gets no entry.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(10).put(ActivityClassNames.authViewModelName, AuthViewModelHiltModule.AuthViewModelKeyModule.provideFlag()).put(ActivityClassNames.consultantViewModelName, ConsultantViewModelHiltModule.ConsultantViewModelKeyModule.provideFlag()).put(ActivityClassNames.homeViewModelName, HomeViewModelHiltModule.HomeViewModelKeyModule.provideFlag()).put(ActivityClassNames.profileViewModelName, ProfileViewModelModule.ProfileViewModelKeySetModule.provideKeySet()).put(ActivityClassNames.referralViewModelName, ReferralViewModelModule.ReferralViewModelKeySetModule.provideKeySet()).put(ActivityClassNames.renovationViewModelName, RenovationViewModelHiltModule.RenovationViewModelKeyModule.provideFlag()).put(ActivityClassNames.settingsViewModelName, SettingsViewModelHiltModule.SettingsViewModelKeyModule.provideFlag()).put(ActivityClassNames.tariffsViewModelName, TariffsViewModelHiltModule.TariffsViewModelKeyModule.provideFlag()).put(ActivityClassNames.tasksViewModelName, TasksViewModelHiltModule.TasksViewModelKeyModule.provideFlag()).put(ActivityClassNames.voiceoverViewModelName, VoiceoverViewModelHiltModule.VoiceoverViewModelKeyModule.provideFlag()).build());
    }

    /**
     * Returns a new builder on every call, so view models never share a builder.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Class-name strings marked so the build tools keep them matching the classes in the typed
     * fields below. ViewModelComponentImpl must name the same ten classes, because its provider
     * map is looked up with the same keys.
     */
    @IdentifierNameString
    private static final class ActivityClassNames {
      static String authViewModelName = "com.calvatro.client.ui.viewmodel.AuthViewModel";

      static String consultantViewModelName = "com.calvatro.client.ui.viewmodel.ConsultantViewModel";

      static String homeViewModelName = "com.calvatro.client.ui.viewmodel.HomeViewModel";

      static String profileViewModelName = "com.calvatro.client.ui.viewmodel.ProfileViewModel";

      static String referralViewModelName = "com.calvatro.client.ui.viewmodel.ReferralViewModel";

      static String renovationViewModelName = "com.calvatro.client.ui.viewmodel.RenovationViewModel";

      static String settingsViewModelName = "com.calvatro.client.ui.viewmodel.SettingsViewModel";

      static String tariffsViewModelName = "com.calvatro.client.ui.viewmodel.TariffsViewModel";

      static String tasksViewModelName = "com.calvatro.client.ui.viewmodel.TasksViewModel";

      static String voiceoverViewModelName = "com.calvatro.client.ui.viewmodel.VoiceoverViewModel";

      @KeepFieldType
      HomeViewModel viewModelMHolder;

      @KeepFieldType
      RenovationViewModel viewModelBHolder;

      @KeepFieldType
      AuthViewModel viewModelBaHolder;

      @KeepFieldType
      VoiceoverViewModel viewModelXHolder;

      @KeepFieldType
      ReferralViewModel viewModelWHolder;

      @KeepFieldType
      ConsultantViewModel viewModelHHolder;

      @KeepFieldType
      ProfileViewModel viewModelRHolder;

      @KeepFieldType
      TasksViewModel viewModelSHolder;

      @KeepFieldType
      SettingsViewModel viewModelGHolder;

      @KeepFieldType
      TariffsViewModel viewModelLHolder;

      private ActivityClassNames() {
      }
    }
  }

  // Component built for a single view model. It maps each of ten view model classes to a provider
  // that constructs a new object from the root's shared dependencies.
  private static final class ViewModelComponentImpl extends HiltComponents.ViewModelSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck, unlike the root's, so each get() constructs
     * a new view model.
     */
    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ConsultantViewModel> consultantViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ReferralViewModel> referralViewModelProvider;

    private Provider<RenovationViewModel> renovationViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TariffsViewModel> tariffsViewModelProvider;

    private Provider<TasksViewModel> tasksViewModelProvider;

    private Provider<VoiceoverViewModel> voiceoverViewModelProvider;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      // initialize() runs inside the constructor, so all ten provider fields are set before the
      // component is returned and before getHiltViewModelMap() can read them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates a new ConnectivityObserver from the application context on every call, with no
     * caching, so each m built in case 2 gets its own observer.
     */
    private ConnectivityObserver connectivityObserver() {
      return new ConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The integer ids here must match the case labels in SwitchingProvider.get(). Ids 0 to 9 map
      // one to one onto the ten provider fields.
      this.authViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.consultantViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.homeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.profileViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.referralViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.renovationViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.settingsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.tariffsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.tasksViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.voiceoverViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
    }

    /**
     * Returns an empty map, so none of the ten view models is built through an assisted factory.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each entry casts a field's provider to the raw Provider type so it fits
      // Provider<ViewModel>. The keys are the same class-name strings as in the activity's key
      // map. The map is rebuilt on every call, but the providers in it are the same objects each
      // time.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(10).put(ViewModelClassNames.authViewModelName, ((Provider) authViewModelProvider)).put(ViewModelClassNames.consultantViewModelName, ((Provider) consultantViewModelProvider)).put(ViewModelClassNames.homeViewModelName, ((Provider) homeViewModelProvider)).put(ViewModelClassNames.profileViewModelName, ((Provider) profileViewModelProvider)).put(ViewModelClassNames.referralViewModelName, ((Provider) referralViewModelProvider)).put(ViewModelClassNames.renovationViewModelName, ((Provider) renovationViewModelProvider)).put(ViewModelClassNames.settingsViewModelName, ((Provider) settingsViewModelProvider)).put(ViewModelClassNames.tariffsViewModelName, ((Provider) tariffsViewModelProvider)).put(ViewModelClassNames.tasksViewModelName, ((Provider) tasksViewModelProvider)).put(ViewModelClassNames.voiceoverViewModelName, ((Provider) voiceoverViewModelProvider)).build());
    }

    /**
     * Must list the same ten class names as ActivityClassNames, because the key map and this
     * provider map are looked up with the same keys.
     */
    @IdentifierNameString
    private static final class ViewModelClassNames {
      static String authViewModelName = "com.calvatro.client.ui.viewmodel.AuthViewModel";

      static String consultantViewModelName = "com.calvatro.client.ui.viewmodel.ConsultantViewModel";

      static String homeViewModelName = "com.calvatro.client.ui.viewmodel.HomeViewModel";

      static String profileViewModelName = "com.calvatro.client.ui.viewmodel.ProfileViewModel";

      static String referralViewModelName = "com.calvatro.client.ui.viewmodel.ReferralViewModel";

      static String renovationViewModelName = "com.calvatro.client.ui.viewmodel.RenovationViewModel";

      static String settingsViewModelName = "com.calvatro.client.ui.viewmodel.SettingsViewModel";

      static String tariffsViewModelName = "com.calvatro.client.ui.viewmodel.TariffsViewModel";

      static String tasksViewModelName = "com.calvatro.client.ui.viewmodel.TasksViewModel";

      static String voiceoverViewModelName = "com.calvatro.client.ui.viewmodel.VoiceoverViewModel";

      @KeepFieldType
      AuthViewModel viewModelBaHolder;

      @KeepFieldType
      ConsultantViewModel viewModelHHolder;

      @KeepFieldType
      HomeViewModel viewModelMHolder;

      @KeepFieldType
      ProfileViewModel viewModelRHolder;

      @KeepFieldType
      ReferralViewModel viewModelWHolder;

      @KeepFieldType
      RenovationViewModel viewModelBHolder;

      @KeepFieldType
      SettingsViewModel viewModelGHolder;

      @KeepFieldType
      TariffsViewModel viewModelLHolder;

      @KeepFieldType
      TasksViewModel viewModelSHolder;

      @KeepFieldType
      VoiceoverViewModel viewModelXHolder;

      private ViewModelClassNames() {
      }
    }

    /**
     * One provider class that builds any of the ten view models, choosing the constructor by id.
     * It reads the root's providers only inside get(), so dependencies are created on first use.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Fixed at construction, and it selects the case in get().
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: for id 7, case 7 fetches the shared ClientApiService and PaymentUseCase from the
        // root and passes both to a new TariffsViewModel.
        switch (id) {
          case 0: // com.calvatro.client.ui.viewmodel.AuthViewModel
          // Both arguments come from DoubleCheck providers, so every instance built here shares
          // one AuthUseCase and one UserPreferences per root component.
          return (T) new AuthViewModel(appComponentImpl.authUseCaseProvider.get(), appComponentImpl.userPreferencesProvider.get());

          case 1: // com.calvatro.client.ui.viewmodel.ConsultantViewModel
          return (T) new ConsultantViewModel(appComponentImpl.consultantUseCaseProvider.get());

          case 2: // com.calvatro.client.ui.viewmodel.HomeViewModel
          // This is the only case that uses the component's own helper: each new HomeViewModel receives a new
          // ConnectivityObserver but the shared ContentUseCase.
          return (T) new HomeViewModel(appComponentImpl.contentUseCaseProvider.get(), viewModelComponentImpl.connectivityObserver());

          case 3: // com.calvatro.client.ui.viewmodel.ProfileViewModel
          return (T) new ProfileViewModel(appComponentImpl.profileUseCaseProvider.get());

          case 4: // com.calvatro.client.ui.viewmodel.ReferralViewModel
          // Cases 4, 5, 7 and 9 take the shared ClientApiService directly rather than through a use
          // case.
          return (T) new ReferralViewModel(appComponentImpl.clientApiServiceProvider.get());

          case 5: // com.calvatro.client.ui.viewmodel.RenovationViewModel
          return (T) new RenovationViewModel(appComponentImpl.clientApiServiceProvider.get());

          case 6: // com.calvatro.client.ui.viewmodel.SettingsViewModel
          return (T) new SettingsViewModel(appComponentImpl.brandSettingsUseCaseProvider.get());

          case 7: // com.calvatro.client.ui.viewmodel.TariffsViewModel
          return (T) new TariffsViewModel(appComponentImpl.clientApiServiceProvider.get(), appComponentImpl.paymentUseCaseProvider.get());

          case 8: // com.calvatro.client.ui.viewmodel.TasksViewModel
          return (T) new TasksViewModel(appComponentImpl.contentUseCaseProvider.get());

          case 9: // com.calvatro.client.ui.viewmodel.VoiceoverViewModel
          return (T) new VoiceoverViewModel(appComponentImpl.clientApiServiceProvider.get());

          // Reached only for an id outside 0 to 9, and the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component with no bindings of its own; it only keeps the app component reference.
  private static final class ServiceComponentImpl extends HiltComponents.ServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;


    }
  }

  // Builder for the component shared by the activity components created from it. It requires a
  // SavedStateHandleHolder.
  private static final class ActivityRetainedComponentBuilderImpl implements HiltComponents.ActivityRetainedSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HiltComponents.ActivityRetainedSubcomponent build() {
      // Throws IllegalStateException if savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponentImpl, savedStateHandleHolder);
    }
  }

  // Holds the ActivityRetainedLifecycle and hands out activity component builders that carry this
  // instance, so all activity components built from one retained component see the same lifecycle
  // object.
  private static final class ActivityRetainedComponentImpl extends HiltComponents.ActivityRetainedSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result, so getActivityRetainedLifecycle() returns the same
      // object for the life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the factory, and later calls return the
      // cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One-case provider: id 0 is the only valid value, and any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component. It owns the application context module and eleven DoubleCheck-wrapped
  // providers, so each dependency is created once per root on first request and then shared by
  // every child component.
  private static final class AppComponentImpl extends HiltComponents.AppComponent {
    /**
     * Read by the code that builds UserPreferences, AppDatabase and ConnectivityObserver to obtain
     * the application Context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * This self-reference is already set by field initialization when initialize() passes it to
     * each SwitchingProvider.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<TokenStore> tokenStoreProvider;

    private Provider<ApiClientProvider> apiClientProvider;

    private Provider<AuthUseCase> authUseCaseProvider;

    private Provider<ClientApiService> clientApiServiceProvider;

    private Provider<ConsultantUseCase> consultantUseCaseProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<ContentUseCase> contentUseCaseProvider;

    private Provider<ProfileUseCase> profileUseCaseProvider;

    private Provider<BrandSettingsUseCase> brandSettingsUseCaseProvider;

    private Provider<PaymentUseCase> paymentUseCaseProvider;

    /**
     * The module is stored before initialize() so providers can read it once called. No provider
     * is invoked during construction.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each call asks the factory for a DAO from the single AppDatabase, and the first
     * call also creates that database.
     */
    private ChatMessageDao chatMessageDao() {
      return ProvideChatMessageDaoFactory.provideChatMessageDao(appDatabaseProvider.get());
    }

    /**
     * Works like chatMessageDao(): a fresh factory call on each use, backed by the same cached
     * database.
     */
    private UserDao userDao() {
      return ProvideUserDaoFactory.provideUserDao(appDatabaseProvider.get());
    }

    /**
     * Assignment order here carries no dependency constraint, because SwitchingProvider reads
     * these fields only in get(). What matters is that every field is set before the constructor
     * returns. The ids do not follow the assignment order; for example, tokenStoreProvider gets id
     * 2 before apiClientProvider gets id 1.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(appComponentImpl, 0));
      this.tokenStoreProvider = DoubleCheck.provider(new SwitchingProvider<TokenStore>(appComponentImpl, 2));
      this.apiClientProvider = DoubleCheck.provider(new SwitchingProvider<ApiClientProvider>(appComponentImpl, 1));
      this.clientApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ClientApiService>(appComponentImpl, 4));
      this.authUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthUseCase>(appComponentImpl, 3));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 6));
      this.consultantUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ConsultantUseCase>(appComponentImpl, 5));
      this.contentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ContentUseCase>(appComponentImpl, 7));
      this.profileUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ProfileUseCase>(appComponentImpl, 8));
      this.brandSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<BrandSettingsUseCase>(appComponentImpl, 9));
      this.paymentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentUseCase>(appComponentImpl, 10));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always returns an empty set, so this component contributes no Boolean values to it.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call starts a new retained component builder, and the components it builds share this
      // root's cached instances.
      return new ActivityRetainedComponentBuilderImpl(appComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(appComponentImpl);
    }

    @Override
    public void inject(DomoClientApp domoClientApp) {
      // Delegates to the private injector and drops its return value.
      injectDomoClientApp(domoClientApp);
    }

    @CanIgnoreReturnValue
    private DomoClientApp injectDomoClientApp(DomoClientApp instance) {
      // Sets fields on the application object from the cached providers. Because they are
      // DoubleCheck-wrapped, the app holds the same UserPreferences and ApiClientProvider
      // instances that the rest of the graph receives.
      DomoClientApp_MembersInjector.injectPrefs(instance, userPreferencesProvider.get());
      // Getting the ApiClientProvider here first creates the TokenStore, which in turn reuses the
      // UserPreferences already cached by the line above.
      DomoClientApp_MembersInjector.injectApiFactory(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * Integer-switched provider for root-level objects. Each instance builds one type selected by
     * id, and initialize() wraps it in DoubleCheck, so its get() body normally runs once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace for the first authUseCaseProvider.get(): case 3 asks for ClientApiService (case 4),
        // which asks for ApiClientProvider (case 1), which asks for TokenStore (case 2), which
        // asks for UserPreferences (case 0). Each result is cached, and case 3 then reuses the
        // cached UserPreferences for its second argument.
        switch (id) {
          case 0: // com.calvatro.core.datastore.UserPreferences 
          // Built from the application Context taken from the module, the same Context source that
          // feeds the database in case 6.
          return (T) new UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 1: // app.network.api.ApiClientProvider
          // Depends on the token store, so creating the API client first creates TokenStore and,
          // through it, UserPreferences.
          return (T) new ApiClientProvider(appComponentImpl.tokenStoreProvider.get());

          case 2: // app.network.api.TokenStore
          // A factory method produces the token store from the shared UserPreferences, rather than
          // a constructor.
          return (T) ProvideTokenStoreFactory.provideTokenStore(appComponentImpl.userPreferencesProvider.get());

          case 3: // com.calvatro.core.domain.AuthUseCase 
          return (T) new AuthUseCase(appComponentImpl.clientApiServiceProvider.get(), appComponentImpl.userPreferencesProvider.get());

          case 4: // app.network.api.ClientApiService
          // The service comes from the cached ApiClientProvider, so every use case and view model
          // that takes ClientApiService shares one service per root.
          return (T) ProvideApiServiceFactory.provideApiService(appComponentImpl.apiClientProvider.get());

          case 5: // com.calvatro.core.domain.ConsultantUseCase 
          // Combines the shared service with a ChatMessageDao taken from the single AppDatabase.
          return (T) new ConsultantUseCase(appComponentImpl.clientApiServiceProvider.get(), appComponentImpl.chatMessageDao());

          case 6: // com.calvatro.core.database.AppDatabase 
          // The database is created here, lazily, on the first request for a DAO or for the
          // database itself.
          return (T) ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 7: // com.calvatro.core.domain.ContentUseCase 
          return (T) new ContentUseCase(appComponentImpl.clientApiServiceProvider.get());

          case 8: // com.calvatro.core.domain.ProfileUseCase 
          // Like case 5, but with a UserDao from the same database.
          return (T) new ProfileUseCase(appComponentImpl.clientApiServiceProvider.get(), appComponentImpl.userDao());

          case 9: // com.calvatro.core.domain.BrandSettingsUseCase 
          return (T) new BrandSettingsUseCase(appComponentImpl.clientApiServiceProvider.get());

          case 10: // com.calvatro.core.domain.PaymentUseCase 
          return (T) new PaymentUseCase(appComponentImpl.clientApiServiceProvider.get());

          // Thrown only for an id outside 0 to 10, which initialize() never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
