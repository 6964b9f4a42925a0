package com.dream.magic.fido.rpsdk.client;

/**
 * @brief BlackDeviceList 기능
 * 
 */
public final class BlackDeviceList {
}
