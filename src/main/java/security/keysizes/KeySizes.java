package security.keysizes;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.ntt.NTTObjectIdentifiers;
import org.bouncycastle.asn1.kisa.KISAObjectIdentifiers;

import java.util.Collections;
import java.util.HashMap;

/**
 * INSTANCE is created before the static block runs, since static initializers run in source order.
 */
public final class KeySizes {
    public static final KeySizes INSTANCE = new KeySizes();

    // cipher object identifiers mapped to their key sizes in bits
    static {
        // Each identifier maps to a key size in bits: 64, 128, 192 or 256.
        HashMap hashMap = new HashMap();
        // A HashMap keeps only the last put for equal keys, so a repeated identifier would take
        // the later size.
        hashMap.put(new ASN1ObjectIdentifier("1.2.840.113533.7.66.10"), 128);
        hashMap.put(PKCSObjectIdentifiers.des_EDE3_CBC, 192);
        hashMap.put(PKCSObjectIdentifiers.id_alg_CMS3DESwrap, 192);
        hashMap.put(PKCSObjectIdentifiers.pbeWithSHA1AndDES_CBC, 64);
        hashMap.put(PKCSObjectIdentifiers.pbeWithMD5AndDES_CBC, 64);
        hashMap.put(NISTObjectIdentifiers.id_aes128_CBC, 128);
        hashMap.put(NISTObjectIdentifiers.id_aes192_CBC, 192);
        hashMap.put(NISTObjectIdentifiers.id_aes256_CBC, 256);
        hashMap.put(NISTObjectIdentifiers.id_aes128_GCM, 128);
        hashMap.put(NISTObjectIdentifiers.id_aes192_GCM, 192);
        hashMap.put(NISTObjectIdentifiers.id_aes256_GCM, 256);
        hashMap.put(NISTObjectIdentifiers.id_aes128_CCM, 128);
        hashMap.put(NISTObjectIdentifiers.id_aes192_CCM, 192);
        hashMap.put(NISTObjectIdentifiers.id_aes256_CCM, 256);
        hashMap.put(NISTObjectIdentifiers.id_aes128_wrap, 128);
        hashMap.put(NISTObjectIdentifiers.id_aes192_wrap, 192);
        hashMap.put(NISTObjectIdentifiers.id_aes256_wrap, 256);
        hashMap.put(NISTObjectIdentifiers.id_aes128_wrap_pad, 128);
        hashMap.put(NISTObjectIdentifiers.id_aes192_wrap_pad, 192);
        hashMap.put(NISTObjectIdentifiers.id_aes256_wrap_pad, 256);
        hashMap.put(NTTObjectIdentifiers.id_camellia128_cbc, 128);
        hashMap.put(NTTObjectIdentifiers.id_camellia192_cbc, 192);
        hashMap.put(NTTObjectIdentifiers.id_camellia256_cbc, 256);
        hashMap.put(NTTObjectIdentifiers.id_camellia128_wrap, 128);
        hashMap.put(NTTObjectIdentifiers.id_camellia192_wrap, 192);
        hashMap.put(NTTObjectIdentifiers.id_camellia256_wrap, 256);
        hashMap.put(KISAObjectIdentifiers.id_seedCBC, 128);
        hashMap.put(OIWObjectIdentifiers.desCBC, 64);
        hashMap.put(CryptoProObjectIdentifiers.gostR28147_gcfb, 256);
        Collections.unmodifiableMap(hashMap);
    }
}
