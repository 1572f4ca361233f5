/*
 * Provides a read-only, process-wide lookup from cipher object identifiers to key lengths in bits,
 * built once in a static initializer. Every stored value is 64, 128, 192 or 256. Callers read the
 * static map directly; the INSTANCE singleton holds no state of its own.
 */
package security.keysizes;

import asn1.ObjectIdentifier;
import block.BlockCipherIds;
import extra.ExtraCipherIds;
import misc.MiscCipherIds;
import mixed.MixedCipherIds;
import paired.PairedCipherIds;
import single.SingleCipherIds;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeySizes {
    public static final KeySizes INSTANCE = new KeySizes();

    // cipher object identifiers mapped to their key sizes in bits
    public static final Map keySizes;

    static {
        // The map is filled while it is still a mutable HashMap and then wrapped as unmodifiable,
        // so any later put on keySizes throws UnsupportedOperationException, and get returns null
        // for an identifier that was never added.
        HashMap hashMap = new HashMap();
        // This key is built here from its dotted string rather than taken from a constants class.
        // Looking it up with another instance depends on ObjectIdentifier's equals and hashCode.
        hashMap.put(new ObjectIdentifier("1.2.840.113533.7.66.10"), 128);
        hashMap.put(MixedCipherIds.firstCipher192, 192);
        hashMap.put(MixedCipherIds.secondCipher192, 192);
        hashMap.put(MixedCipherIds.secondCipher64, 64);
        hashMap.put(MixedCipherIds.firstCipher64, 64);
        // HashMap.put replaces existing values, so if two entries ever share a key, the later line
        // decides that key's size without any error.
        hashMap.put(BlockCipherIds.firstCipher128, 128);
        hashMap.put(BlockCipherIds.firstCipher192, 192);
        hashMap.put(BlockCipherIds.firstCipher256, 256);
        hashMap.put(BlockCipherIds.thirdCipher128, 128);
        hashMap.put(BlockCipherIds.thirdCipher192, 192);
        hashMap.put(BlockCipherIds.thirdCipher256, 256);
        hashMap.put(BlockCipherIds.fourthCipher128, 128);
        hashMap.put(BlockCipherIds.fourthCipher192, 192);
        hashMap.put(BlockCipherIds.fourthCipher256, 256);
        hashMap.put(BlockCipherIds.secondCipher128, 128);
        hashMap.put(BlockCipherIds.secondCipher192, 192);
        hashMap.put(BlockCipherIds.secondCipher256, 256);
        hashMap.put(BlockCipherIds.fifthCipher128, 128);
        hashMap.put(BlockCipherIds.fifthCipher192, 192);
        hashMap.put(BlockCipherIds.fifthCipher256, 256);
        hashMap.put(PairedCipherIds.firstCipher128, 128);
        hashMap.put(PairedCipherIds.firstCipher192, 192);
        hashMap.put(PairedCipherIds.firstCipher256, 256);
        hashMap.put(PairedCipherIds.secondCipher128, 128);
        hashMap.put(PairedCipherIds.secondCipher192, 192);
        hashMap.put(PairedCipherIds.secondCipher256, 256);
        hashMap.put(SingleCipherIds.cipher128, 128);
        hashMap.put(MiscCipherIds.cipher64, 64);
        hashMap.put(ExtraCipherIds.cipher256, 256);
        keySizes = Collections.unmodifiableMap(hashMap);
    }
}
