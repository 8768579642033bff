package normeto

import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo.MU05_02_NormeToFragment

class OpenNormeToLink(
    private val uriPair: Pair<Uri?, Uri?>,
    private val fragment: MU05_02_NormeToFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen's link observer launches it in (with the continuation argument a launched block takes). */
    constructor(uriPair: Pair<Uri?, Uri?>, fragment: MU05_02_NormeToFragment, completion: Continuation<*>?) : this(uriPair, fragment)

    /** Launched as a coroutine's block: [invoke]. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Analytics logs the first URI when it is present, otherwise the second.
        if (uriPair.first != null) {
            fragment.viewModel.sendBrowserAnalyticsEvent(uriPair.first.toString())
        } else {
            fragment.viewModel.sendBrowserAnalyticsEvent(uriPair.second.toString())
        }

        // The view intent always opens the second URI, whichever one was logged.
        val intent = Intent(Intent.ACTION_VIEW, uriPair.second)
        fragment.startActivity(intent)
    }
}
