package extra;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;

/** BouncyCastle's CryptoProObjectIdentifiers under a made-up name, with the cipher ids KeySizes reads. */
public final class ExtraCipherIds {
    private ExtraCipherIds() {
    }

    public static final ASN1ObjectIdentifier cipher256 = CryptoProObjectIdentifiers.gostR28147_gcfb;
}
