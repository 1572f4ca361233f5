/*
 * Holds four BouncyCastle PKCS object identifiers as static constants for lookups by other code.
 */
package mixed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/** BouncyCastle's PKCSObjectIdentifiers under a made-up name, with the cipher ids KeySizes reads. */
public final class MixedCipherIds {
    /**
     * Private, so the class serves only as a namespace for its constants.
     */
    private MixedCipherIds() {
    }

    /**
     * Each field holds the library's own identifier object, so comparisons against parsed
     * identifiers work by value.
     */
    public static final ASN1ObjectIdentifier firstCipher192 = PKCSObjectIdentifiers.des_EDE3_CBC;

    public static final ASN1ObjectIdentifier secondCipher192 = PKCSObjectIdentifiers.id_alg_CMS3DESwrap;

    public static final ASN1ObjectIdentifier secondCipher64 = PKCSObjectIdentifiers.pbeWithSHA1AndDES_CBC;

    public static final ASN1ObjectIdentifier firstCipher64 = PKCSObjectIdentifiers.pbeWithMD5AndDES_CBC;
}
