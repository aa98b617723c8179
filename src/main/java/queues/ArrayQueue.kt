/*
 * Holds only the ring's storage and indices, starting with 16 slots.
 */
package queues

/** A ring buffer its owner drives through elements, head and tail; the length stays a power of two. */
class ArrayQueue<T> {
    var elements: Array<Any?> = arrayOfNulls(16)
    var head = 0
    var tail = 0
}
