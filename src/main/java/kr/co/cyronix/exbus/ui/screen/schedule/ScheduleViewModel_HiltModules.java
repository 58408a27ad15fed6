package kr.co.cyronix.exbus.ui.screen.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This module is an internal Hilt implementation detail to help dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
 * determine the set of ViewModels being provided in the component.
 */
public final class ScheduleViewModel_HiltModules {
  private ScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the ViewModel's fully qualified class name; Hilt's ViewModel factory
     * finds the binding by this string.
     */
    @Binds
    @IntoMap
    @StringKey("kr.co.cyronix.exbus.ui.screen.schedule.ScheduleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ScheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a set so the component knows this ViewModel is available.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.co.cyronix.exbus.ui.screen.schedule.ScheduleViewModel";
    }
  }
}
