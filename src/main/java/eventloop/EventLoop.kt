package eventloop

import queues.ArrayQueue

internal abstract class EventLoop : Dispatcher() {
    private var useCount: Long = 0
    private var shuttingDown = false
    private var queue: ArrayQueue<Task>? = null

    fun enqueue(task: Task) {
        var queue = queue
        if (queue == null) {
            queue = ArrayQueue()
            this.queue = queue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps only while the array length is a power of two. Doubling the array keeps
        // it that way.
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        // The array grows as soon as tail reaches head, so head == tail always means empty.
        if (queue.tail == head) {
            // Ring buffer is full: double it and unroll the contents to start at index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // For example, with size 4 and head 2, slots 2 and 3 move to 0 and 1, then slots 0 and
            // 1 move to 2 and 3, and tail becomes 4.
            elements.copyInto(newElements, 0, head)
            val current = queue.elements
            current.copyInto(newElements, current.size - queue.head, 0, queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun processNextTask(): Boolean {
        val queue = queue ?: return false
        var task: Task? = null
        val head = queue.head
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the finished task.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as Task
        }
        if (task == null) return false
        task.run()
        return true
    }

    protected abstract fun getThread(): Thread

    // Each use is counted in steps of 1 shl 32; a counted use marks the loop to shut down once
    // its uses drop back to zero.
    fun incrementUseCount() {
        useCount += 1L shl 32
        shuttingDown = true
    }

    fun decrementUseCount() {
        useCount -= 1L shl 32
        // Shutdown happens only when the count is at or below zero and shuttingDown is set.
        if (useCount > 0) return
        if (!shuttingDown) return

        shutdown()
    }

    protected abstract fun shutdown()
}
