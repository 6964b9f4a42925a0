// Stand-in for the JCAOS vendor crypto library's CMS signed data, over spongycastle.
package com.soltato.jcaos.cms;

import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cms.CMSSignedData;
import org.spongycastle.cms.SignerInformation;
import org.spongycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;

import java.io.IOException;

public class SignedData {

    private final CMSSignedData data;

    SignedData(CMSSignedData data) {
        this.data = data;
    }

    public byte[] getEncoded() throws IOException {
        return data.getEncoded();
    }

    /* 서명 검증, 실패 시 예외 */
    public void verify() throws Exception {
        for (SignerInformation signer : data.getSignerInfos().getSigners()) {
            X509CertificateHolder cert = (X509CertificateHolder) data.getCertificates().getMatches(signer.getSID()).iterator().next();
            if (!signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cert))) {
                throw new Exception("signature verification failed");
            }
        }
    }
}
