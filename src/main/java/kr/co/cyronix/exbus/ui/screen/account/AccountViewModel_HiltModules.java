/*
 * Registers AccountViewModel with Hilt's view-model lookup. BindsModule adds it to the map of
 * ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that same name to
 * the key set marked by HiltViewModelMap.KeySet.
 */
package kr.co.cyronix.exbus.ui.screen.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("kr.co.cyronix.exbus.ui.screen.account.AccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.co.cyronix.exbus.ui.screen.account.AccountViewModel";
    }
  }
}
