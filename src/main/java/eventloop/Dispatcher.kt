package eventloop

/** The base an event loop extends: a kotlinx.coroutines dispatcher. */
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
