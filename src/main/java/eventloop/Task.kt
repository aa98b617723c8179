package eventloop

/** A unit of work an event loop queues and runs. */
typealias Task = Runnable
