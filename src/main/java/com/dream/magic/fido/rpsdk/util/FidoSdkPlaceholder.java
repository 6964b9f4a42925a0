/*
 * Empty final class with no members, state or behaviour.
 */
package com.dream.magic.fido.rpsdk.util;

public final class FidoSdkPlaceholder {
}
