// Stand-in for the JCAOS vendor crypto library's certificate policies extension, over spongycastle.
package com.soltato.jcaos.x509;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.x509.PolicyInformation;

public class CertificatePolicies {

    private final PolicyInformation[] policies;

    CertificatePolicies(org.spongycastle.asn1.x509.CertificatePolicies policies) {
        this.policies = policies.getPolicyInformation();
    }

    public ASN1ObjectIdentifier getPolicyIdentifier(int index) {
        return policies[index].getPolicyIdentifier();
    }

    /**
     * The policy OIDs, comma-separated.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (PolicyInformation policy : policies) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(policy.getPolicyIdentifier().getId());
        }
        return sb.toString();
    }
}
