package misc;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;

/** BouncyCastle's OIWObjectIdentifiers under a made-up name, with the cipher ids KeySizes reads. */
public final class MiscCipherIds {
    private MiscCipherIds() {
    }

    public static final ASN1ObjectIdentifier cipher64 = OIWObjectIdentifiers.desCBC;
}
