/*
 * Declares, for Hilt's annotation processing, the complete set of inputs that make up the
 * dependency-injection component tree rooted at DomoClientApp. The annotation collects three
 * groups. The first is the aggregated dependency classes contributed by modules, entry points,
 * injectors and managers. The second is the definitions of the standard Hilt components and their
 * builders. The third is the single application root. The class has no members and no behavior at
 * runtime; only the annotation on it matters. Adding or removing a module, entry point or
 * component changes what this list must contain, so the graph and this declaration have to stay in
 * step.
 */
package com.calvatro.client;

import androidx.work.impl.F_2;

import com.google.crypto.tink.internal.z_2;

import dagger.hilt.internal.aggregatedroot.codegen._com_calvatro_client_DomoClientApp;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import entry.EntryPointDeps;

import injection.GeneratedInjectorDeps;

import managers.ManagerDeps;

import modules.ModuleDeps;

/**
 * defineComponentDeps pairs each Android component with its builder: activity, activity-retained,
 * fragment, service, view, view model and view-with-fragment. SingletonComponent is listed without
 * a builder. rootDeps names DomoClientApp as the only root, so every component listed here belongs
 * to one tree under the application. aggregatedDeps lists the classes whose bindings are merged
 * into that tree.
 */
@ComponentTreeDeps(
    aggregatedDeps = {z_2.class, GeneratedInjectorDeps.class, EntryPointDeps.class, ModuleDeps.class, ManagerDeps.class, F_2.class, z_2.class, GeneratedInjectorDeps.class, EntryPointDeps.class, ModuleDeps.class, ManagerDeps.class, F_2.class, z_2.class, GeneratedInjectorDeps.class, EntryPointDeps.class, ModuleDeps.class, ManagerDeps.class, F_2.class, z_2.class, GeneratedInjectorDeps.class, EntryPointDeps.class, ModuleDeps.class, ManagerDeps.class, F_2.class, z_2.class, GeneratedInjectorDeps.class, EntryPointDeps.class, ModuleDeps.class, ManagerDeps.class, F_2.class, z_2.class, GeneratedInjectorDeps.class, EntryPointDeps.class, ModuleDeps.class, ManagerDeps.class, F_2.class, z_2.class, GeneratedInjectorDeps.class, EntryPointDeps.class, ModuleDeps.class, ManagerDeps.class, F_2.class, z_2.class, GeneratedInjectorDeps.class},
    defineComponentDeps = {_dagger_hilt_android_components_ActivityComponent.class, _dagger_hilt_android_components_ActivityRetainedComponent.class, _dagger_hilt_android_components_FragmentComponent.class, _dagger_hilt_android_components_ServiceComponent.class, _dagger_hilt_android_components_ViewComponent.class, _dagger_hilt_android_components_ViewModelComponent.class, _dagger_hilt_android_components_ViewWithFragmentComponent.class, _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class, _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class, _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class, _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class, _dagger_hilt_android_internal_builders_ViewComponentBuilder.class, _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class, _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class, _dagger_hilt_components_SingletonComponent.class},
    rootDeps = {_com_calvatro_client_DomoClientApp.class}
)
public final class ComponentDeps
{
}
