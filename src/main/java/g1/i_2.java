package g1;

/**
 * datatransport's SQLiteEventStore.Metadata under its shrunk name (the library class is
 * package-private): a is the metadata name, b its value.
 */
public final class i_2 {
    public final String a;
    public final String b;

    public i_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
