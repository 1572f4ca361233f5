package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/** BouncyCastle's ASN1ObjectIdentifier under a made-up name. */
public class ObjectIdentifier extends ASN1ObjectIdentifier {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }
}
