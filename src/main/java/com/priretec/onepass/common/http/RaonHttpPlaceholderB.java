/*
 * Declares an empty abstract class in the http package, with no members.
 */
package com.priretec.onepass.common.http;

public abstract class RaonHttpPlaceholderB {
}
