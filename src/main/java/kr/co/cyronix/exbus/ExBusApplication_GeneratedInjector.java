/*
 * Interface that SingletonC implements so it can inject dependencies into an ExBusApplication.
 */
package kr.co.cyronix.exbus;

public interface ExBusApplication_GeneratedInjector {
  void injectExBusApplication(ExBusApplication exBusApplication);
}
