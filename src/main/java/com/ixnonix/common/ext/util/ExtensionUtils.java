/*
 * Declares a final class with no members, so it adds no behaviour.
 */
package com.ixnonix.common.ext.util;

public final class ExtensionUtils {
}
