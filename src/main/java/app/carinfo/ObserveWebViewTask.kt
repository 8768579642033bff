package app.carinfo

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The car-info page's external browser event (PanelEventObserver case 7): the event's URL (the first of the pair,
 * else the second as text) opened in the browser with its screen view (openBrowserLink).
 */
class ObserveWebViewTask(
    private val event: Pair<*, *>,
    private val fragment: RallaLorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = event.first as? Uri ?: event.second?.let { Uri.parse(it.toString()) } ?: return
        fragment.openBrowserLink(uri)
    }
}
