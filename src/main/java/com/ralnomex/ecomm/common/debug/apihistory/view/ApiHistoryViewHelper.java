/*
 * An empty abstract class with no members; it can only be extended, never instantiated directly.
 */
package com.ralnomex.ecomm.common.debug.apihistory.view;

public abstract class ApiHistoryViewHelper {
}
