// Stand-in for the JCAOS vendor crypto library's CMS signed data generator, over spongycastle.
package com.soltato.jcaos.cms;

import com.soltato.jcaos.pkcs.PKCS8PrivateKeyInfo;
import com.soltato.jcaos.x509.X509Certificate;

import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.jcajce.JcaCertStore;
import org.spongycastle.cms.CMSProcessableByteArray;
import org.spongycastle.cms.CMSSignedDataGenerator;
import org.spongycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import java.util.Collections;

public class SignedDataGenerator {

    private byte[] content;

    public void setContent(byte[] content) {
        this.content = content;
    }

    /* hashAlg 예: "SHA256" → SHA256withRSA, 내용 포함(attached) */
    public SignedData generate(X509Certificate signCert, PKCS8PrivateKeyInfo key, String hashAlg) throws Exception {
        X509CertificateHolder holder = new X509CertificateHolder(signCert.getEncoded());
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .build(new JcaContentSignerBuilder(hashAlg + "with" + signCert.getPublicKey().getAlgorithm()).build(key.getPrivateKey()), holder));
        generator.addCertificates(new JcaCertStore(Collections.singletonList(holder)));
        return new SignedData(generator.generate(new CMSProcessableByteArray(content), true));
    }
}
