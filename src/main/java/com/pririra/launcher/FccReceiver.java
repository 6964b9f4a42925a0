/*
 * Handles two broadcast actions for the launcher and only logs any other action. Every log tag,
 * message, action name and extra name is rebuilt at run time by decodeReceiverText from the shared
 * byte table, with arguments derived from table entries and the seed. Each broadcast first builds
 * a fresh LauncherLinker bound to the listener that LauncherRegistry holds. One action hands the
 * intent to the linker's service. The other either forwards an error code to that same registry
 * listener or asks the linker for registration with a number taken from the intent.
 */
package com.pririra.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pririra.launcher.core.LauncherRegistry;
import com.pririra.util.PririraLog;

public class FccReceiver extends BroadcastReceiver
{
    private static int seed = 0x62;
    private static final byte[] encodedTable = {
        0x0c, 0x72, -0x09, 0x17, 0x0c, -0x03, -0x03, -0x0b,
        -0x02, 0x01, 0x10, -0x14, 0x0a, -0x07, 0x00, 0x0e,
        -0x0b, 0x04, -0x0d, 0x01, 0x3e, -0x3a, -0x09, -0x01,
        0x07, -0x06, 0x06, 0x36, -0x34, -0x0e, 0x09, -0x0f,
        0x02, 0x05, 0x04, 0x35, -0x36, 0x30, -0x33, -0x0a,
        0x3e, -0x3c, -0x06, -0x07, 0x0e, -0x0a, -0x07, 0x45,
        -0x25, 0x0c, 0x01, -0x03, -0x05, -0x0e, 0x10, -0x0e,
        -0x01, 0x02, -0x04, -0x0d, 0x01, 0x3e, -0x3a, -0x09,
        -0x01, 0x07, -0x06, 0x06, 0x36, -0x34, -0x0e, 0x09,
        -0x0f, 0x02, 0x05, 0x04, 0x35, -0x36, 0x30, -0x33,
        -0x0a, 0x3e, -0x3c, -0x06, -0x07, 0x0e, -0x0a, -0x07,
        0x45, -0x25, 0x0c, -0x03, -0x03, -0x0b, -0x02, 0x01,
        0x10, -0x14, 0x0a, -0x07, 0x00, -0x16, -0x15, 0x06,
        0x0a, -0x06, 0x02, -0x0e, 0x51, -0x2f, -0x14, -0x0d,
        0x07, 0x2a, 0x19, -0x1a, 0x02, -0x04, -0x02, -0x09,
        0x08, 0x4d, -0x2e, -0x19, -0x0f, -0x01, 0x11, -0x07,
        0x01, 0x44, -0x33, -0x14, 0x01, -0x03, -0x05, -0x0e,
        0x10, -0x14, -0x03, -0x03, -0x0b, -0x02, 0x01, 0x10,
        -0x14, 0x0a, -0x07, 0x00, 0x4d, -0x47, 0x04, -0x09,
        -0x04, 0x06, 0x00, 0x37, 0x0b, -0x54, 0x0a, -0x08,
        -0x07, 0x08, 0x07, 0x43, -0x55, 0x01, -0x08, 0x58,
        -0x42, -0x07, 0x05, -0x09, -0x06, 0x4d, -0x4d, 0x0a,
        -0x14, 0x0e, -0x0e, -0x14, 0x01, -0x03, -0x05, -0x0e,
        0x10, 0x44, -0x24, 0x10, -0x13, -0x0a, -0x1a, -0x05,
        0x0c, -0x03, -0x03, -0x0b, -0x02, 0x01, 0x10, -0x14,
        0x0a, -0x07, 0x00, 0x4d, -0x45, -0x0c, 0x00, 0x08,
        0x38, 0x0b, -0x4f, 0x08, -0x13, 0x56, -0x4e, 0x07,
        -0x0f, -0x01, 0x11, -0x07, 0x01, -0x0f, 0x52, -0x47,
        -0x0d, 0x02, 0x01, 0x4c, -0x55, 0x0b, 0x02, 0x44,
        -0x42, -0x15, 0x00, 0x0b, -0x08, -0x04, 0x08, -0x12,
        0x14, 0x00, 0x43, -0x54, 0x0d, -0x0a, 0x09, -0x02,
        -0x0e, 0x51, -0x58, 0x0d, -0x04, -0x01, 0x4b, -0x43,
        -0x04, 0x44, -0x53, 0x0c, -0x06, 0x04, 0x01, -0x12,
        0x0e, 0x00, 0x06, -0x05, 0x0c, -0x03, -0x03, -0x0b,
        -0x02, 0x0e, -0x0e, 0x0c, 0x00, -0x14, 0x01, -0x03,
        -0x05, -0x0e, 0x10, 0x44, -0x33, -0x14, -0x03, -0x03,
        -0x0b, -0x02, 0x01, 0x10, -0x14, 0x0a, -0x07, 0x00,
        0x4d, -0x2a, -0x26, -0x07, 0x0e, -0x0a, -0x07, 0x14,
        0x02, -0x01, -0x1b
    };

    // Decodes a string from the delta-encoded table
    private static String decodeReceiverText(final int lengthKey, final int offset, final int startKey) {
        // Builds a string of 77 - lengthKey bytes. The first byte is 117 - startKey, and each next
        // byte is the previous one minus the table entry minus one, reading entries from offset +
        // 4 onward. For lengthKey 72 the result has 5 bytes and uses four entries, offset + 4
        // through offset + 7. The String(byte[], int) constructor with high byte 0 turns each byte
        // into one char in the range 0 to 255.
        final byte[] table = encodedTable;
        final byte[] result = new byte[77 - lengthKey];
        int position = offset + 4;
        int index = 0;
        int current = 117 - startKey;
        while (true) {
            result[index] = (byte)current;
            if (++index == result.length) {
                break;
            }
            current = current + -table[position++] - 1;
        }
        return new String(result, 0);
    }

    /**
     * Replaced on every onReceive call, so it only ever refers to the linker built for the latest
     * broadcast.
     */
    private LauncherLinker linker = null;
	
    @Override
    public void onReceive(Context context, Intent intent) 
    {
        PririraLog.d(decodeReceiverText(72, 299, -encodedTable[115]), decodeReceiverText(encodedTable[20], seed - 1, encodedTable[113] - 1) + context.getPackageName());

        // A new linker is created for each broadcast, taking whatever listener the registry holds
        // at that moment.
        linker = new LauncherLinker(context, LauncherRegistry.getListener());
        linker.setDebugMode();
	
        if (intent.getAction().equals(decodeReceiverText(39, encodedTable[15], -encodedTable[239]))) 
        {
            // Uses android Log directly, so unlike the PririraLog calls this line is printed even
            // when PririraLog debugging is switched off.
            Log.d(decodeReceiverText(72, 299, -encodedTable[115]), decodeReceiverText(65, 175, 35));

            if (linker != null)
            {
                linker.runService(intent);
            }
        } 
        else if(intent.getAction().equals(decodeReceiverText(seed & 0xbf, encodedTable[155], -encodedTable[239])))
        {
            Log.d(decodeReceiverText(72, 299, -encodedTable[115]), decodeReceiverText(50, 273, 35));

            LauncherListener launcherListener = LauncherRegistry.getListener();

            // The two extras are checked in order, and the second is never examined when the first
            // is present. Registration is requested only when neither extra is present.
            if(intent.getStringExtra(decodeReceiverText(72, -encodedTable[38], encodedTable[10])) != null)
            {
                PririraLog.d(decodeReceiverText(72, 299, -encodedTable[115]), decodeReceiverText(seed & 0xbf, 133, 35));

                if(launcherListener != null) 
                {
                    // Fixed code -219 goes to the listener together with the same text that was
                    // just logged; nothing is reported when no listener is registered.
                    launcherListener.recvLauncherResult(-219, decodeReceiverText(seed & 0xbf, 133, 35));
                }		                      
            }
            else if(intent.getStringExtra(decodeReceiverText(65, 262, encodedTable[14])) != null)
            {
                PririraLog.d(decodeReceiverText(72, 299, -encodedTable[115]), decodeReceiverText(encodedTable[14], (encodedTable[14] | 0xba), (encodedTable[14] | 0xba) & 0x60));

                if(launcherListener != null) 
                {
                    // Same pattern as the branch above, with code -218.
                    launcherListener.recvLauncherResult(-218, decodeReceiverText(encodedTable[14], (encodedTable[14] | 0xba), (encodedTable[14] | 0xba) & 0x60));
                }		                      
            }
            else
            {
                // When this extra is absent, null is passed to requestFCCRegistration unchanged.
                String mdn = intent.getStringExtra(decodeReceiverText(encodedTable[20], encodedTable[14], -encodedTable[5]));

                if (linker != null)
                    linker.requestFCCRegistration(mdn);
            }
        } 
        else 
        {
            // Actions matching neither decoded name are only logged.
            PririraLog.d(decodeReceiverText(72, 299, -encodedTable[115]), decodeReceiverText(encodedTable[27], (seed | 0x0d), (seed | 0x0d) & 0xb0));
        }
	}
}
