/*
 * Declares a public class in this package that has no fields or methods.
 */
package com.syteria.kernel.filterlib;

public class QzfConstants {
}
