/*
 * Interface that ActivityC implements so it can inject dependencies into a MainActivity.
 */
package kr.co.cyronix.exbus;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
