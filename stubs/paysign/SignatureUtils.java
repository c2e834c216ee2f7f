// Stands in for the payment SDK's signature helper: the public key of a signing certificate.
package paysign;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Base64;

import paycontext.BizContext;

public final class SignatureUtils {
    // Base64 of the X.509 certificate's encoded public key; null when the bytes are no certificate.
    public static String getPublicKey(BizContext context, byte[] certificate) {
        try {
            return Base64.getEncoder().encodeToString(CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate)).getPublicKey().getEncoded());
        } catch (CertificateException e) {
            return null;
        }
    }
}
