package kr.co.cyronix.exbus.ui.screen.seat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for {@link SeatViewModel}.
 */
public final class SeatViewModel_HiltModules {
  private SeatViewModel_HiltModules() {}

  /**
   * A generated {@link BindsModule} that binds {@link SeatViewModel} with {@link
   * ViewModel}.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("kr.co.cyronix.exbus.ui.screen.seat.SeatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SeatViewModel vm);
  }

  /**
   * A generated {@link KeyModule} that provides the class name of {@link SeatViewModel}
   * into a set.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds.
      return "kr.co.cyronix.exbus.ui.screen.seat.SeatViewModel";
    }
  }
}
