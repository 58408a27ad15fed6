package kr.co.cyronix.exbus.ui.screen.route;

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
public final class RouteViewModel_HiltModules {
  private RouteViewModel_HiltModules() {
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
    @StringKey("kr.co.cyronix.exbus.ui.screen.route.RouteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RouteViewModel vm);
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
      return "kr.co.cyronix.exbus.ui.screen.route.RouteViewModel";
    }
  }
}
