package com.dream.magic.fido.client;

import android.content.Context;
import android.content.Intent;

import com.dream.magic.fido.authenticator.asm.api.ASMProcessor;
import com.dream.magic.fido.client.asm.protocol.ASMRequest;
import com.dream.magic.fido.client.asm.protocol.Request;
import com.dream.magic.fido.uaf.protocol.Version;

import java.util.Vector;

/**
 * Session state of the UAF client: one AuthenticatorStore per ASM, filled by discovery (GetInfo).
 * A GetInfo reply comes back with request code 0x8000000 plus the store index.
 */
public class FidoSessionReset {
    public static final int GET_INFO_BASE = 0x8000000;

    private static final Vector<AuthenticatorStore> stores = new Vector<AuthenticatorStore>();
    public static int asmCount = 0;
    public static int registrationsCount = 0;
    private static boolean discoveryDone = false;

    public static Vector getStores() {
        return stores;
    }

    public static boolean isDiscoveryDone() {
        return discoveryDone;
    }

    public static boolean isDiscoverySucceeded() {
        return discoveryDone && asmCount > 0;
    }

    /**
     * Called when a GetInfo reply was handled; discovery ends once every store has answered.
     */
    public static void checkDiscovery() {
        discoveryDone = asmCount >= stores.size();
    }

    public static void reset() {
        for (AuthenticatorStore store : stores) {
            store.clear();
        }
        stores.clear();
        asmCount = 0;
        registrationsCount = 0;
        discoveryDone = false;
    }

    /**
     * Sends GetInfo to the in-app ASM. The discover key is kept on the request intent.
     */
    public static void discover(Context context, ASMProcessor.ASMProcessorResultCallback callback, int magicDiscoverKey) {
        AuthenticatorStore store = new AuthenticatorStore();
        stores.add(store);

        ASMRequest request = new ASMRequest(null);
        request.setRequestType(Request.GetInfo);
        request.setAsmVersion(new Version(1, 0));

        Intent intent = new Intent();
        intent.putExtra("message", request.toJSON());
        intent.putExtra("MagicDiscoverKey", magicDiscoverKey);
        store.setIntent(intent);

        ASMProcessor asmProcessor = new ASMProcessor(context);
        asmProcessor.setASMProcessorCallback(GET_INFO_BASE + stores.size() - 1, callback);
        asmProcessor.startASMProcessor(intent);
    }
}
