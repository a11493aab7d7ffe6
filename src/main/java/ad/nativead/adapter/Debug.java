package ad.nativead.adapter;

/** The debug switch that the adapter's listeners read (off). */
final class Debug {
    static int flag = 0;

    private Debug() {
    }
}
