package com.soltato.magicvkeypad

import java.io.Serializable

/**
 * This class contains the data to be used by MagicVKeypad.
 *
 * @param useMultiClick (optional) Whether to use double-letter input (default: false).
 * @param useMultiClickNumber (optional) Number of recognized keypresses during double-letter input (default: 3).
 * @param fieldName (optional) The name of the input field.
 * @param isFullMode (optional) Whether to use full height mode (default: false). Applies to landscape orientation.
 * @param numKeypadType (optional) The number keypad layout type (default: 101).
 * @param title (optional) The title text.
 * @param subTitle (optional) The subtitle text.
 * @param maskingType (optional) Masking method selection (default: 1002).
 * @param maxLength (optional) Maximum number of input characters (default: 120).
 * @param useToolbar (optional) Whether to show the toolbar (default: true).
 * @param useScreenShot (optional) Screenshot setting (default: false).
 * @param isPortraitFixed (optional) Whether to keep the layout in portrait orientation (default: false).
 * @param useSpeaker (optional) Whether to use the speaker (default: false).
 * @param useBluetooth (optional) Whether to allow or disallow Bluetooth keyboard input (default: true).
 * @param useNumKeypadPortraitUI (optional) Whether to use the portrait number keypad layout (default: false).
 */
data class MagicVKeypadModel (
    var fieldName: String? = null,
    var title: String = "",
    var subTitle: String = "",
    var maskingType: Int = 1002,
    var maxLength: Int = 120,
    var useToolbar: Boolean = true,
    var isFullMode: Boolean = false,
    var useScreenShot: Boolean = false,
    var isPortraitFixed: Boolean = false,
    var useReplace: Boolean = true,
    var useMultiClick: Boolean = false,
    var useMultiClickNumber: Int = 3,
    var numKeypadType: Int = 101,
    var useSpeaker: Boolean = false,
    var useBluetooth: Boolean = true,
    var useNumKeypadPortraitUI: Boolean = false,
    ) : Serializable
