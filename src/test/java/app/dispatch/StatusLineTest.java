/*
 * Covers StatusLine's two uses: its text form, built from protocol, code and message, and the
 * signing-key check against a package's signatures. In the cases shown, checkPublicKey returns
 * true only when a key is given that differs from the signing certificate's key.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.util.Base64;

import okhttp3.Protocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import paycontext.BizContext;

// Status line text and the signing key check.
@RunWith(RobolectricTestRunner.class)
public class StatusLineTest {
    // A self-signed EC certificate (DER, Base64) and its public key (Base64 of the encoded key).
    private static final String CERT = "MIIBcDCCARWgAwIBAgIUb5xQ/Xa8JLnwpp5rwFg6KC8RnKIwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBdDAgFw0yNjEyMTcxNjU1NTZaGA8yMTI2MTEyMzE2NTU1NlowDDEKMAgGA1UEAwwBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABKn3RHR2YcQ0YewXfralQleMj20e21dFMv+B4e3CqDC/sSNVvVKJHMVGC8gBDN+0lHp1gbaFxSf/qylU1gvftDajUzBRMB0GA1UdDgQWBBRFAwolvAESdOXnHhgdMaZSKuSorDAfBgNVHSMEGDAWgBRFAwolvAESdOXnHhgdMaZSKuSorDAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0kAMEYCIQDamYrP2/RJRK0AcxHvPDWXCqofVPt1e47znq02vMRzswIhAMefKrhfjGaRRcsr3UGQ/RgNTc4qAh/Lx+3d856gUXYp";
    /**
     * Used where the expected key equals the key inside CERT, so the package signed with CERT is
     * not reported.
     */
    private static final String KEY = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEqfdEdHZhxDRh7Bd+tqVCV4yPbR7bV0Uy/4Hh7cKoML+xI1W9UokcxUYLyAEM37SUenWBtoXFJ/+rKVTWC9+0Ng==";

    @Test
    public void statusLineNamesHttp10OrElseHttp11() {
        assertEquals("HTTP/1.0 200 OK", new StatusLine(Protocol.HTTP_1_0, 200, "OK").toString());
        // HTTP_2 is rendered as HTTP/1.1; only HTTP_1_0 keeps its own version text.
        assertEquals("HTTP/1.1 404 Not Found", new StatusLine(Protocol.HTTP_2, 404, "Not Found").toString());
    }

    @Test
    public void onlyAMismatchedSigningKeyIsReported() {
        PackageInfo signed = new PackageInfo();
        // Signs the package with the certificate bytes decoded from CERT.
        signed.signatures = new Signature[]{new Signature(Base64.getDecoder().decode(CERT))};
        // A key text that does not match the certificate's key is reported as a mismatch.
        assertTrue(new StatusLine(0, "another key", signed).checkPublicKey(new BizContext()));
        assertFalse(new StatusLine(0, KEY, signed).checkPublicKey(new BizContext()));
        // A package with no signatures is not reported either, so the check needs a signature to
        // compare against.
        assertFalse(new StatusLine(0, KEY, new PackageInfo()).checkPublicKey(new BizContext()));
    }
}
