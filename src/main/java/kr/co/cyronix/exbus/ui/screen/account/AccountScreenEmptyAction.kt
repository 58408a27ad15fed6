/*
 * A reusable no-op () -> Unit callback that does nothing when invoked.
 */
package kr.co.cyronix.exbus.ui.screen.account

object AccountScreenEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
