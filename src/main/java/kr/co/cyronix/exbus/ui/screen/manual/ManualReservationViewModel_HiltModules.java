/*
 * Registers ManualReservationViewModel with Hilt. BindsModule binds it into the ViewModel map
 * under its qualified class name. KeyModule adds that same name to the HiltViewModelMap key set.
 * ManualReservationViewModel_HiltModules_KeyModule_ProvideFactory wraps KeyModule.provide as a
 * Dagger factory.
 */
package kr.co.cyronix.exbus.ui.screen.manual;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManualReservationViewModel_HiltModules {
  private ManualReservationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kr.co.cyronix.exbus.ui.screen.manual.ManualReservationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManualReservationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds, so that the map entry and the
      // key-set entry refer to one class.
      return "kr.co.cyronix.exbus.ui.screen.manual.ManualReservationViewModel";
    }
  }
}
