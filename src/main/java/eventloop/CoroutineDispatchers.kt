/*
 * Names one shared dispatcher, the IO pool, and @JvmField lets Java read it as a static field.
 */
package eventloop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that background work (saving, filtering, sticker rendering) runs on. */
object CoroutineDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
