/*
 * Dagger factory that supplies KeyModule's view-model key string; it holds no state, so create()
 * always returns one shared instance.
 */
package kr.co.cyronix.exbus.ui.screen.myreservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReservationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyReservationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(MyReservationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built by the JVM on the first call to create().
   */
  private static final class InstanceHolder {
    private static final MyReservationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyReservationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
