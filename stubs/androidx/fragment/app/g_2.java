// Stand-in for an obfuscated androidx class (androidx.fragment.app.g_2) used twice: a five-view binding holder and CanvasView's operation recorder.
package androidx.fragment.app;

import java.util.ArrayList;

import operation.OperationType;

public final class g_2 {
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    /** The recorded operations, in the order they were made. */
    public final ArrayList<Record> records = new ArrayList<>();

    /** A recorder for owner (kept in m). */
    public g_2(Object owner) {
        this(owner, null, null, null, null);
    }

    public g_2(Object m, Object n, Object o, Object p, Object q) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    public void f(int index, OperationType type, ArrayList<?> previous, ArrayList<?> next) {
        records.add(new Record(index, type, previous, next));
    }

    /** One change: the item's index, its kind, and the values before and after. */
    public static final class Record {
        public final int index;
        public final OperationType type;
        public final ArrayList<?> previous;
        public final ArrayList<?> next;

        Record(int index, OperationType type, ArrayList<?> previous, ArrayList<?> next) {
            this.index = index;
            this.type = type;
            this.previous = previous;
            this.next = next;
        }
    }
}
