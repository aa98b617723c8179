/*
 * Collects canvas changes as Record objects in an append-only list; record wraps its arguments and
 * adds them at the end, so list order is call order. Each Record keeps the item index, the
 * OperationType and the before and after lists by reference, so later changes to those lists show
 * through.
 */
package operation;

import java.util.ArrayList;

/** CanvasView's operation recorder: keeps each change made on the canvas. */
public final class OperationRecorder {
    public final Object owner;
    /** The recorded operations, in the order they were made. */
    public final ArrayList<Record> records = new ArrayList<>();

    public OperationRecorder(Object owner) {
        this.owner = owner;
    }

    public void record(int index, OperationType type, ArrayList<?> previous, ArrayList<?> next) {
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
