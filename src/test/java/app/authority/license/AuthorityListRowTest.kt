package app.authority.license

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.remote.AppScreens
import app.ui.binding.ClickableItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The authority list MU07_20's row, drawn again for the list read after a licence rank change (the list hands its row
 * view back to the adapter, as after notifyDataSetChanged): the row shows the new location state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthorityListRowTest {

    @Test
    fun aRowDrawnAgainShowsTheNewLocationState() {
        AppScreens.brandResources()
        val context = RuntimeEnvironment.getApplication()
        val list = FrameLayout(context)
        val adapter = AuthorityInfoListAdapter(context)
        adapter.sortedList.add(AuthorityListItem("Second Rider", null, true) { _: android.view.View -> })
        val row = adapter.getView(0, null, list)
        DataBindingUtil.getBinding<ClickableItemBinding>(row)!!.executePendingBindings()
        assertEquals(listOf("location service on"), AppScreens.texts(row).filter { it.startsWith("location") })

        adapter.sortedList[0] = AuthorityListItem("Second Rider", null, false) { _: android.view.View -> }
        adapter.getView(0, row, list)
        DataBindingUtil.getBinding<ClickableItemBinding>(row)!!.executePendingBindings()
        assertEquals(listOf("location service off"), AppScreens.texts(row).filter { it.startsWith("location") })
    }
}
