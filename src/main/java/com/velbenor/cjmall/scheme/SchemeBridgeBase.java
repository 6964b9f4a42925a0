/*
 * Empty abstract base with no members or behaviour of its own.
 */
package com.velbenor.cjmall.scheme;

public abstract class SchemeBridgeBase {

}
