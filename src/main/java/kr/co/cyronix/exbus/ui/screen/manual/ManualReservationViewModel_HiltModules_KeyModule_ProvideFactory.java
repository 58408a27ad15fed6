/*
 * Exposes KeyModule.provide as a Dagger Factory<String> backed by one shared instance.
 */
package kr.co.cyronix.exbus.ui.screen.manual;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManualReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so the key-set entry can never be
    // null.
    return Preconditions.checkNotNullFromProvides(ManualReservationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it. JVM class
   * initialization runs that creation once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ManualReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManualReservationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
