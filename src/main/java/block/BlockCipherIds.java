/*
 * Holds fifteen NIST AES object identifiers: five modes, each at 128, 192 and 256-bit keys. Code
 * that maps a cipher id to its key length can compare against these constants, and the number at
 * the end of each name is that key length in bits.
 */
package block;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

/** BouncyCastle's NISTObjectIdentifiers under a made-up name, with the cipher ids KeySizes reads. */
public final class BlockCipherIds {
    private BlockCipherIds() {
    }

    /**
     * The first group is AES in CBC mode.
     */
    public static final ASN1ObjectIdentifier firstCipher128 = NISTObjectIdentifiers.id_aes128_CBC;

    public static final ASN1ObjectIdentifier firstCipher192 = NISTObjectIdentifiers.id_aes192_CBC;

    public static final ASN1ObjectIdentifier firstCipher256 = NISTObjectIdentifiers.id_aes256_CBC;

    /**
     * The second group is AES key wrap, used for encrypting key material.
     */
    public static final ASN1ObjectIdentifier secondCipher128 = NISTObjectIdentifiers.id_aes128_wrap;

    public static final ASN1ObjectIdentifier secondCipher192 = NISTObjectIdentifiers.id_aes192_wrap;

    public static final ASN1ObjectIdentifier secondCipher256 = NISTObjectIdentifiers.id_aes256_wrap;

    /**
     * The third group is AES-GCM, an authenticated mode.
     */
    public static final ASN1ObjectIdentifier thirdCipher128 = NISTObjectIdentifiers.id_aes128_GCM;

    public static final ASN1ObjectIdentifier thirdCipher192 = NISTObjectIdentifiers.id_aes192_GCM;

    public static final ASN1ObjectIdentifier thirdCipher256 = NISTObjectIdentifiers.id_aes256_GCM;

    /**
     * The fourth group is AES-CCM, also an authenticated mode.
     */
    public static final ASN1ObjectIdentifier fourthCipher128 = NISTObjectIdentifiers.id_aes128_CCM;

    public static final ASN1ObjectIdentifier fourthCipher192 = NISTObjectIdentifiers.id_aes192_CCM;

    public static final ASN1ObjectIdentifier fourthCipher256 = NISTObjectIdentifiers.id_aes256_CCM;

    /**
     * The fifth group is AES key wrap with padding, which also accepts input that is not a
     * multiple of eight bytes.
     */
    public static final ASN1ObjectIdentifier fifthCipher128 = NISTObjectIdentifiers.id_aes128_wrap_pad;

    public static final ASN1ObjectIdentifier fifthCipher192 = NISTObjectIdentifiers.id_aes192_wrap_pad;

    public static final ASN1ObjectIdentifier fifthCipher256 = NISTObjectIdentifiers.id_aes256_wrap_pad;
}
