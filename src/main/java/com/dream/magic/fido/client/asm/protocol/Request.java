/*
 * Names the operations an ASM request can carry; Gson reads and writes each one by its exact
 * constant name.
 */
package com.dream.magic.fido.client.asm.protocol;

public enum Request {
    GetInfo
    , Register
    , Authenticate
    , Deregister
    , GetRegistrations
    , OpenSettings
}
