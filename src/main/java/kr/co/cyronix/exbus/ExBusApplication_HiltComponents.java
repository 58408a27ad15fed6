/*
 * Defines the Dagger Hilt component tree for the app: a singleton root plus retained-activity,
 * activity, view model, fragment, view, view-with-fragment and service components. Each child is a
 * subcomponent whose Builder is bound to the matching Hilt builder interface by a small module
 * that lists it in subcomponents, and installing that module in the parent is what lets the parent
 * create the child. The chain runs SingletonC to ActivityRetainedC to ActivityC to FragmentC to
 * ViewWithFragmentC, with ViewC under ActivityC, ViewModelC under ActivityRetainedC and ServiceC
 * under SingletonC. Each component also implements the injector and entry-point interfaces for the
 * Android classes it serves, so bindings reach each class at the matching lifetime.
 */
package kr.co.cyronix.exbus;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import kr.co.cyronix.exbus.data.remote.NetworkModule;
import kr.co.cyronix.exbus.di.DatabaseModule;
import kr.co.cyronix.exbus.domain.push.ExBusFirebaseMessagingService_GeneratedInjector;
import kr.co.cyronix.exbus.domain.scheduler.AlarmReceiver_GeneratedInjector;
import kr.co.cyronix.exbus.domain.scheduler.BootReceiver_GeneratedInjector;
import kr.co.cyronix.exbus.domain.scheduler.ReservationForegroundService_GeneratedInjector;
import kr.co.cyronix.exbus.domain.scheduler.ReservationWorker_HiltModule;
import kr.co.cyronix.exbus.ui.screen.account.AccountViewModel_HiltModules;
import kr.co.cyronix.exbus.ui.screen.home.HomeViewModel_HiltModules;
import kr.co.cyronix.exbus.ui.screen.manual.ManualReservationViewModel_HiltModules;
import kr.co.cyronix.exbus.ui.screen.myreservation.MyReservationsViewModel_HiltModules;
import kr.co.cyronix.exbus.ui.screen.route.RouteViewModel_HiltModules;
import kr.co.cyronix.exbus.ui.screen.schedule.ScheduleViewModel_HiltModules;
import kr.co.cyronix.exbus.ui.screen.seat.SeatViewModel_HiltModules;

public final class ExBusApplication_HiltComponents {
  /**
   * The private constructor keeps the class from being instantiated outside itself, so it only
   * serves as a namespace for the nested components and modules.
   */
  private ExBusApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC; listing ServiceC as a subcomponent lets the singleton graph build it,
   * and the binding below exposes that builder under Hilt's ServiceComponentBuilder type, which is
   * the type the service component manager asks for.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so retained-activity components are created from the singleton graph;
   * SingletonC hands out this builder through the ActivityRetainedComponentBuilderEntryPoint it
   * implements.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child; ActivityRetainedC hands out this
   * builder through its ActivityComponentBuilderEntryPoint.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so a ViewModelC can use the retained component's bindings,
   * including the SavedStateHandle module and the view model key modules listed there.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views see activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC rather than ActivityC, so views created with a fragment see the
   * fragment's bindings as well as the activity's.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NetworkModule.class,
          ReservationWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,ServiceComponentManager.ServiceComponentBuilderEntryPoint,SingletonComponent,GeneratedComponent,ExBusApplication_GeneratedInjector,AlarmReceiver_GeneratedInjector,BootReceiver_GeneratedInjector {
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ManualReservationViewModel_HiltModules.KeyModule.class,
          MyReservationsViewModel_HiltModules.KeyModule.class,
          RouteViewModel_HiltModules.KeyModule.class,
          ScheduleViewModel_HiltModules.KeyModule.class,
          SeatViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,ActivityComponentManager.ActivityComponentBuilderEntryPoint,HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,GeneratedComponent {
    // Dagger implements this builder, and the @Binds in ActivityRetainedCBuilderModule exposes it
    // under Hilt's builder type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ServiceC installs no modules, so services see only what SingletonC provides; it injects
   * ExBusFirebaseMessagingService and ReservationForegroundService.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,GeneratedComponent,ExBusFirebaseMessagingService_GeneratedInjector,ReservationForegroundService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity-level component that injects MainActivity. Through the default view model factory
   * module and entry points, it supplies the factory an activity uses to build Hilt view models,
   * and it also hands out FragmentC and ViewC builders.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,DefaultViewModelFactories.ActivityEntryPoint,HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,FragmentComponentManager.FragmentComponentBuilderEntryPoint,ViewComponentManager.ViewComponentBuilderEntryPoint,GeneratedComponent,MainActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View model component; as a child of ActivityRetainedC it can use retained-scoped and
   * SavedStateHandle bindings. Its BindsModules pair with the KeyModules installed in the parent,
   * and HiltViewModelFactory reads the resulting view models through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ManualReservationViewModel_HiltModules.BindsModule.class,
          MyReservationsViewModel_HiltModules.BindsModule.class,
          RouteViewModel_HiltModules.BindsModule.class,
          ScheduleViewModel_HiltModules.BindsModule.class,
          SeatViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,HiltViewModelFactory.ViewModelFactoriesEntryPoint,GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs no modules or injectors of its own and only inherits ActivityC's bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Implements DefaultViewModelFactories.FragmentEntryPoint so fragments get view models through
   * the same Hilt factory path as activities, and hands out ViewWithFragmentC builders.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,DefaultViewModelFactories.FragmentEntryPoint,ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf of the tree with no modules; views created with a fragment get fragment and activity
   * bindings through it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
