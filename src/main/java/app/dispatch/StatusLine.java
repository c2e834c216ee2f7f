/*
 * Holds one of two kinds of data behind an int tag that the chosen constructor sets. Kind 0 pairs
 * a PackageInfo with a comparison key kept in reasonPhrase, which checkPublicKey reads. Kind 1
 * pairs a Protocol with a status code and reason phrase, which toString renders as a status line.
 */
package app.dispatch;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;

import okhttp3.Protocol;

import paycontext.BizContext;
import paylog.PayLogger;
import paysign.SignatureUtils;

public final class StatusLine {
    public final int kind;
    public final Object payload;
    public final int statusCode;
    public final String reasonPhrase;

    public StatusLine(int statusCode, String reasonPhrase, PackageInfo packageInfo) {
        this.kind = 0;
        this.payload = packageInfo;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    public boolean checkPublicKey(BizContext bizContext) {
        // Only valid on kind 0 instances, since the cast fails with ClassCastException otherwise.
        // An absent or empty signature array gives false.
        Signature[] signatureArr = ((PackageInfo) this.payload).signatures;
        if (signatureArr == null || signatureArr.length == 0) {
            return false;
        }
        for (Signature signature : signatureArr) {
            String publicKey = SignatureUtils.getPublicKey(bizContext, signature.toByteArray());
            // Returns true at the first signature whose extracted key is non-null and differs from
            // reasonPhrase, after logging both values. Keys equal to reasonPhrase, or null keys,
            // are skipped, so a package whose signatures all match gives false.
            if (publicKey != null && !TextUtils.equals(publicKey, this.reasonPhrase)) {
                PayLogger.logEvent(bizContext, "biz", "PublicKeyUnmatch", "Got " + publicKey + ", expected " + this.reasonPhrase);
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                // Any protocol other than HTTP_1_0 is written as HTTP/1.1. For example, HTTP_1_0
                // with 404 and "Not Found" yields "HTTP/1.0 404 Not Found". Kind 0 falls back to
                // Object's default.
                if (((Protocol) this.payload) == Protocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ');
                sb.append(this.statusCode);
                sb.append(' ');
                sb.append(this.reasonPhrase);
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public StatusLine(Protocol protocol, int statusCode, String reasonPhrase) {
        this.kind = 1;
        this.payload = protocol;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }
}
