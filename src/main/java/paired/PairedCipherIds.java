/*
 * Six fixed ASN.1 object identifiers from BouncyCastle's NTT list: Camellia in CBC mode and as key
 * wrap, each at 128, 192 and 256 bits.
 */
package paired;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ntt.NTTObjectIdentifiers;

/** BouncyCastle's NTTObjectIdentifiers under a made-up name, with the cipher ids KeySizes reads. */
public final class PairedCipherIds {
    /**
     * Constants only; the private constructor stops instances.
     */
    private PairedCipherIds() {
    }

    public static final ASN1ObjectIdentifier firstCipher128 = NTTObjectIdentifiers.id_camellia128_cbc;

    public static final ASN1ObjectIdentifier firstCipher192 = NTTObjectIdentifiers.id_camellia192_cbc;

    public static final ASN1ObjectIdentifier firstCipher256 = NTTObjectIdentifiers.id_camellia256_cbc;

    /**
     * The wrap identifiers name key wrapping, not data encryption in CBC mode.
     */
    public static final ASN1ObjectIdentifier secondCipher128 = NTTObjectIdentifiers.id_camellia128_wrap;

    public static final ASN1ObjectIdentifier secondCipher192 = NTTObjectIdentifiers.id_camellia192_wrap;

    public static final ASN1ObjectIdentifier secondCipher256 = NTTObjectIdentifiers.id_camellia256_wrap;
}
