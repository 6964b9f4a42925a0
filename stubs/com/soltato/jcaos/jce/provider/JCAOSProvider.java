// Stand-in for the JCAOS vendor crypto library's JCE provider: installs spongycastle instead.
package com.soltato.jcaos.jce.provider;

import org.spongycastle.jce.provider.BouncyCastleProvider;

import java.security.Security;

public class JCAOSProvider {

    public static void installProvider(boolean first) {
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            if (first) {
                Security.insertProviderAt(new BouncyCastleProvider(), 1);
            } else {
                Security.addProvider(new BouncyCastleProvider());
            }
        }
    }
}
