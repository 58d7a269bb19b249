/*
 * Declares the Dagger component tree behind Hilt injection: a singleton root component, and below
 * it activity-retained, activity, fragment, view, view-with-fragment, ViewModel and service
 * subcomponents. A parent reaches a child only through a small module that names the child in its
 * subcomponents list and binds Hilt's generic builder interface to the child's own Builder. Hilt's
 * component managers get those builders through the entry-point interfaces each component
 * implements, and build children root first, then retained, then activity, then fragment and view.
 * Application and activity injection go through AppEntryPoint and MainActivityEntryPoint, which
 * the root and activity components implement.
 */
package com.calvatro.client;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Hilt component hierarchy of the app, together with the modules that bind
 * each subcomponent builder into its parent component.
 */
public final class HiltComponents {
    /**
     * Holds only nested declarations, so it is never instantiated.
     */
    private HiltComponents() {}

    /**
     * Root component, built once per application by BaseApplication's component manager. Its
     * modules supply the application context, the retained and service subcomponent builders, and
     * the app's core, repository and service bindings; anything bound here as Singleton is shared
     * by every subcomponent below it.
     */
    @Component(
            modules = {
                    ApplicationContextModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    ActivityRetainedModule.class,
                    ServiceModule.class,
                    CoreBindingsModule.Bindings.class,
                    RepositoryModule.Bindings.class,
                    ServiceBindingsModule.Bindings.class
            }
    )
    @Singleton
    public static abstract class AppComponent implements
            AppEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    /**
     * Makes ActivityRetainedSubcomponent a child of AppComponent; DisableInstallInCheck is needed
     * because the module has no InstallIn and is wired in only by being listed on AppComponent.
     */
    @dagger.Module(subcomponents = ActivityRetainedSubcomponent.class)
    @DisableInstallInCheck
    public interface ActivityRetainedModule {
        /**
         * Lets a request for the generic ActivityRetainedComponentBuilder receive this
         * subcomponent's Dagger builder; without it, the builder entry point AppComponent
         * implements would have no binding.
         */
        @Binds
        ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
                ActivityRetainedSubcomponent.Builder builder);
    }

    /**
     * Scoped to ActivityRetainedScoped, so its bindings are kept across configuration changes of
     * an activity. Besides the activity and ViewModel child modules and the lifecycle and
     * SavedStateHandle support, it installs every ViewModel's key module, so the ViewModel keys
     * are known here, above the ViewModel subcomponent that builds the instances. A ViewModel
     * added here by its key module also needs its binding module on ViewModelSubcomponent; keep
     * the two lists in step.
     */
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    ViewModelModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    HiltWrapper_SavedStateHandleModule.class,
                    com.calvatro.client.ui.viewmodel.RenovationViewModelHiltModule.RenovationViewModelKeyModule.class,
                    com.calvatro.client.ui.viewmodel.AuthViewModelHiltModule.AuthViewModelKeyModule.class,
                    com.calvatro.client.ui.viewmodel.ConsultantViewModelHiltModule.ConsultantViewModelKeyModule.class,
                    com.calvatro.client.ui.viewmodel.TasksViewModelHiltModule.TasksViewModelKeyModule.class,
                    com.calvatro.client.ui.viewmodel.HomeViewModelHiltModule.HomeViewModelKeyModule.class,
                    com.calvatro.client.ui.viewmodel.ProfileViewModelModule.ProfileViewModelKeySetModule.class,
                    com.calvatro.client.ui.viewmodel.ReferralViewModelModule.ReferralViewModelKeySetModule.class,
                    com.calvatro.client.ui.viewmodel.SettingsViewModelHiltModule.SettingsViewModelKeyModule.class,
                    com.calvatro.client.ui.viewmodel.TariffsViewModelHiltModule.TariffsViewModelKeyModule.class,
                    com.calvatro.client.ui.viewmodel.VoiceoverViewModelHiltModule.VoiceoverViewModelKeyModule.class
            }
    )
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedSubcomponent implements
            ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // Extends Hilt's ActivityRetainedComponentBuilder so the binding above can hand it out
        // under that type.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder { }
    }

    /**
     * Nests ActivitySubcomponent under the retained component, so an activity's component can see
     * retained-scoped bindings.
     */
    @dagger.Module(subcomponents = ActivitySubcomponent.class)
    @DisableInstallInCheck
    public interface ActivityModule {
        /**
         * Supplies the builder that ActivityComponentManager fetches through the
         * ActivityComponentBuilderEntryPoint the retained component implements.
         */
        @Binds
        ActivityComponentBuilder bindActivityComponentBuilder(ActivitySubcomponent.Builder builder);
    }

    /**
     * One per activity. It implements MainActivityEntryPoint, which BaseActivity uses to inject
     * itself, and the DefaultViewModelFactories and HiltViewModelFactory entry points behind
     * BaseActivity's factory override; the fragment and view builder entry points let those
     * managers build children from here.
     */
    @Subcomponent(
            modules = {
                    FragmentModule.class,
                    ViewModule.class,
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class
            }
    )
    @ActivityScoped
    public static abstract class ActivitySubcomponent implements
            MainActivityEntryPoint,
            ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder { }
    }

    /**
     * Nests fragments under the activity component, so fragment bindings can use activity-scoped
     * objects.
     */
    @dagger.Module(subcomponents = FragmentSubcomponent.class)
    @DisableInstallInCheck
    public interface FragmentModule {
        @Binds
        FragmentComponentBuilder bindFragmentComponentBuilder(FragmentSubcomponent.Builder builder);
    }

    /**
     * One per fragment; its only child is the view-with-fragment component, reached through the
     * builder entry point it implements, and it also exposes the fragment ViewModel factory entry
     * point.
     */
    @Subcomponent(
            modules = {
                    ViewWithFragmentModule.class
            }
    )
    @FragmentScoped
    public static abstract class FragmentSubcomponent implements
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder { }
    }

    /**
     * Views attached straight to an activity get ViewSubcomponent, a child of
     * ActivitySubcomponent.
     */
    @dagger.Module(subcomponents = ViewSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewModule {
        @Binds
        ViewComponentBuilder bindViewComponentBuilder(ViewSubcomponent.Builder builder);
    }

    /**
     * Lists no modules of its own, so it offers what its activity ancestors bind; it shares the
     * ViewScoped annotation with ViewWithFragmentSubcomponent but is a separate component with
     * separate instances.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewSubcomponent implements
            ViewComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder { }
    }

    /**
     * Views created inside a fragment take this separate path, so they can also reach fragment
     * bindings.
     */
    @dagger.Module(subcomponents = ViewWithFragmentSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewWithFragmentModule {
        @Binds
        ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
                ViewWithFragmentSubcomponent.Builder builder);
    }

    /**
     * Child of FragmentSubcomponent rather than ActivitySubcomponent, which is its only difference
     * from ViewSubcomponent here.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentSubcomponent implements
            ViewWithFragmentComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder { }
    }

    /**
     * Nests ViewModel components under the retained component, so each ViewModel can use
     * retained-scoped bindings.
     */
    @dagger.Module(subcomponents = ViewModelSubcomponent.class)
    @DisableInstallInCheck
    public interface ViewModelModule {
        @Binds
        ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelSubcomponent.Builder builder);
    }

    /**
     * One per ViewModel. It installs each ViewModel's binding module, the counterparts of the key
     * modules on ActivityRetainedSubcomponent, plus the factory module;
     * ViewModelFactoriesEntryPoint lets HiltViewModelFactory read those bindings when a ViewModel
     * is requested.
     */
    @Subcomponent(
            modules = {
                    com.calvatro.client.ui.viewmodel.RenovationViewModelHiltModule.RenovationViewModelBindingModule.class,
                    com.calvatro.client.ui.viewmodel.AuthViewModelHiltModule.AuthViewModelBindingModule.class,
                    com.calvatro.client.ui.viewmodel.ConsultantViewModelHiltModule.ConsultantViewModelBindingModule.class,
                    com.calvatro.client.ui.viewmodel.TasksViewModelHiltModule.TasksViewModelBindingModule.class,
                    com.calvatro.client.ui.viewmodel.HomeViewModelHiltModule.HomeViewModelBindingModule.class,
                    com.calvatro.client.ui.viewmodel.SettingsViewModelHiltModule.SettingsViewModelBindingModule.class,
                    com.calvatro.client.ui.viewmodel.TariffsViewModelHiltModule.TariffsViewModelBindingModule.class,
                    com.calvatro.client.ui.viewmodel.VoiceoverViewModelHiltModule.VoiceoverViewModelBindingModule.class,
                    com.calvatro.client.ui.viewmodel.ProfileViewModelModule.ProfileViewModelBindingModule.class,
                    com.calvatro.client.ui.viewmodel.ReferralViewModelModule.ReferralViewModelBindingModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class
            }
    )
    @ViewModelScoped
    public static abstract class ViewModelSubcomponent implements
            ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder { }
    }

    /**
     * Service components hang directly off AppComponent, not off any activity, so services see
     * only singleton bindings and their own.
     */
    @dagger.Module(subcomponents = ServiceSubcomponent.class)
    @DisableInstallInCheck
    public interface ServiceModule {
        @Binds
        ServiceComponentBuilder bindServiceComponentBuilder(ServiceSubcomponent.Builder builder);
    }

    /**
     * Lists no modules; its builder comes from ServiceModule, fetched through the
     * ServiceComponentBuilderEntryPoint on AppComponent.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceSubcomponent implements
            ServiceComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder { }
    }
}
