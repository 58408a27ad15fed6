/*
 * Registers HomeViewModel with Hilt. BindsModule puts the injected HomeViewModel into the
 * ViewModel map under its qualified class name. KeyModule contributes the same name to the
 * HiltViewModelMap key set.
 */
package kr.co.cyronix.exbus.ui.screen.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kr.co.cyronix.exbus.ui.screen.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds; a mismatch would leave the key set naming a
      // class that has no entry in the map.
      return "kr.co.cyronix.exbus.ui.screen.home.HomeViewModel";
    }
  }
}
