package kr.co.cyronix.exbus

import kr.co.cyronix.exbus.stubs.AndroidKeyStoreStandIn
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric with the stand-in Android Keystore installed before any application is created.
 */
class ExBusTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        AndroidKeyStoreStandIn.install()
    }
}
