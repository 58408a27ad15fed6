/*
 * Dagger factory that supplies the seat view model's map key string from KeyModule.provide,
 * checked for null. The factory is stateless, so a single instance is created lazily in a holder
 * class.
 */
package kr.co.cyronix.exbus.ui.screen.seat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide ever returned null, this check throws instead of passing null on.
    return Preconditions.checkNotNullFromProvides(SeatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SeatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
