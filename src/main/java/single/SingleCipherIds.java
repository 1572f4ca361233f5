package single;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.kisa.KISAObjectIdentifiers;

/** BouncyCastle's KISAObjectIdentifiers under a made-up name, with the cipher ids KeySizes reads. */
public final class SingleCipherIds {
    private SingleCipherIds() {
    }

    public static final ASN1ObjectIdentifier cipher128 = KISAObjectIdentifiers.id_seedCBC;
}
