/*
 * Tracks whether an earphone is attached, using wired headset plug broadcasts, Bluetooth ACL
 * connect and disconnect broadcasts, and an A2DP profile query over bonded devices. register
 * builds a filter for those three actions, registers this receiver with the given context and
 * queries the bonded devices right away. unregister detaches the receiver and clears the connected
 * flag. The locked, connected and enabled flags live in the companion object, so every instance
 * shares them, and BluetoothProfileListener sets the connected flag later, asynchronously. While
 * locked is true, register and unregister leave the registration as it is.
 */
package com.soltato.magicvkeypad

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

class BluetoothHeadsetReceiver : BroadcastReceiver() {

    /**
     * Compared with the "state" extra of ACTION_HEADSET_PLUG, where 0 means unplugged and 1 means
     * plugged.
     */
    private var stateNotUseEarphone = 0
    private val stateUseEarphone = 1

    /**
     * Kept per instance so that register and unregister pair up; calling unregisterReceiver on a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private var receiverRegistered: Boolean = false

    private var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * On API 31 and above, both BLUETOOTH_CONNECT and BLUETOOTH_SCAN must be granted; on older
     * versions, BLUETOOTH and BLUETOOTH_ADMIN. If either one is missing, the result is false and
     * the bonded-device query is skipped.
     */
    private fun hasBluetoothPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) ==
                    PackageManager.PERMISSION_GRANTED
        }
        else {
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * ACL events change the flag only while enabled is true, and any ACL connection counts, not
     * just audio devices. Headset plug events are handled whether or not enabled is set.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (enabled) {
            when {
                intent?.action == BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    MagicVKeypadLogger.debug("onReceive() state: ACTION_ACL_CONNECTED")

                    earphoneConnected = true
                }
                intent?.action == BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    MagicVKeypadLogger.debug("onReceive() state: ACTION_ACL_DISCONNECTED")

                    earphoneConnected = false
                }
            }
        }

        if (intent?.action == Intent.ACTION_HEADSET_PLUG) {
            // The -1 default means a missing extra matches neither branch, so the flag stays as it
            // was.
            if (intent.getIntExtra("state", -1) == stateNotUseEarphone) {
                MagicVKeypadLogger.debug("onReceive() state: NOT_USE_EARPHONE")

                earphoneConnected = false
            }
            else if (intent.getIntExtra("state", -1) == stateUseEarphone) {
                MagicVKeypadLogger.debug("onReceive() state: USE_EARPHONE")

                earphoneConnected = true
            }
        }

        // Each broadcast also triggers a profile query. A null context skips the query.
        context?.let { checkBluetoothDevices(it) }
    }

    private fun checkBluetoothDevices(context: Context) {
        if (enabled) {
            if (hasBluetoothPermission(context)) {
                // The adapter is fetched again on each call; on hardware without Bluetooth it is
                // null and the let block does nothing.
                bluetoothAdapter = (
                        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                ).adapter
                bluetoothAdapter?.let { adapter ->
                    try {
                        if (adapter.isEnabled) {
                            // Requests one A2DP proxy per bonded device, and each listener checks
                            // only its own device's address. The results arrive asynchronously, so
                            // earphoneConnected can change after this method returns. Any
                            // exception thrown in this block is logged and not rethrown.
                            adapter.bondedDevices.forEach { device ->
                                adapter.getProfileProxy(
                                    context, BluetoothProfileListener(device),
                                    BluetoothProfile.A2DP)
                            }
                        }
                    }
                    catch (exception: Exception) {
                        MagicVKeypadLogger.error(exception.stackTraceToString())
                    }
                }
            }
        }
    }

    companion object {

        private var locked: Boolean = false

        private var earphoneConnected: Boolean = false

        private var enabled: Boolean = false

        /**
         * Public and mutable; nothing in this class reads it.
         */
        var isDialog: Boolean = false

        fun setLocked(value: Boolean) {
            locked = value
        }

        fun setEarphoneConnected(value: Boolean) {
            earphoneConnected = value
        }

        fun setEnabled(value: Boolean) {
            enabled = value
        }

        fun isLocked(): Boolean {
            return locked
        }

        fun isEarphoneConnected(): Boolean {
            return earphoneConnected
        }

        fun isEnabled(): Boolean {
            return enabled
        }

    }

    fun register(context: Context) {
        if (!locked) {
            if (!receiverRegistered) {
                val intentFilter = IntentFilter().apply {
                    addAction(Intent.ACTION_HEADSET_PLUG)
                    addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
                    addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                }

                MagicVKeypadLogger.debug("register context: ${context}")

                context.registerReceiver(this, intentFilter)

                // Runs the query at registration so that a Bluetooth device that is already
                // connected is picked up, not only later ACL events.
                checkBluetoothDevices(context)

                receiverRegistered = true
            }
        }
    }

    fun unregister(context: Context) {
        if (!locked) {
            if (receiverRegistered) {
                MagicVKeypadLogger.debug("unregister context: ${context}")

                context.unregisterReceiver(this)

                receiverRegistered = false
            }
        }

        // Runs even while locked or when the receiver was never registered, so the flag is false
        // after every call.
        earphoneConnected = false
    }

}
