/*
 * Lets Java code make a scope from a dispatcher and launch a block in it; launch gives the block
 * its own coroutine scope and returns the resulting Job.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the app's launchable blocks (SaveImageToCache, FilterApplyCoroutine, ...) through kotlinx.coroutines. */
object CoroutineBuilders {
    @JvmStatic
    fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit) = scope.launch { block(this) }
}
