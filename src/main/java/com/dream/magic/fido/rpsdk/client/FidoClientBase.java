/*
 * Empty abstract base class with no members, state or behavior.
 */
package com.dream.magic.fido.rpsdk.client;

public abstract class FidoClientBase {
}
