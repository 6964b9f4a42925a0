/*
 * Receives the A2DP proxy requested for one bonded device and sets the shared earphone flag to
 * true when that device's address appears among the proxy's connected devices.
 */
package com.soltato.magicvkeypad

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile

class BluetoothProfileListener internal constructor(private val device: BluetoothDevice) :
    BluetoothProfile.ServiceListener {

    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        // A null list is treated as empty, so nothing is set.
        val connectedDevices = proxy.connectedDevices ?: emptyList()
        connectedDevices.forEach { connectedDevice ->
            if (connectedDevice.address == device.address && profile == BluetoothProfile.A2DP) {
                MagicVKeypadLogger.debug("Bluetooth Device is Connected")

                BluetoothHeadsetReceiver.setEarphoneConnected(true)
            }
        }
    }

    /**
     * Clears the shared flag whichever device this listener was created for.
     */
    override fun onServiceDisconnected(profile: Int) {
        MagicVKeypadLogger.debug("Bluetooth Device is Disconnected")

        BluetoothHeadsetReceiver.setEarphoneConnected(false)
    }

}
