/*
 * Declares an empty final class with no fields or methods.
 */
package kr.co.cyronix.exbus;

public final class ExBusApplication_ComponentTreeDeps {
}
