/*
 * Exercises the Records tab, which lists saved searches live from Room, newest first, and deletes
 * the records picked in a delete mode entered by long press. Records are saved either by inserting
 * rows through room or by real searches on the Home tab. saved reads them back oldest first with a
 * raw query. The tab's list is re-laid out on each poll until its row count matches.
 */
package com.velnerel.placeofbelonging.module.records

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.placeofbelonging.AppTest
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.data.database.RoomManager
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import com.velnerel.placeofbelonging.module.home.result.QueryResultFragment
import com.velnerel.placeofbelonging.module.main.MainActivity
import com.welsalia.common.util.DeviceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.MobileRepository
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread

class QueryRecordsTest : AppTest() {

    /** Runs [work] on the saved records off the main thread (Room refuses it) and gives its answer. */
    private fun <T> room(work: MobileRepository.() -> T): T {
        var answer: Result<T>? = null
        // The work runs on a new thread while await keeps the main looper running, so main-thread
        // callbacks the work triggers are still delivered. runCatching carries any exception back
        // here to be rethrown.
        thread { answer = runCatching { RoomManager.DatabaseHolder.getInstance().getRepository().work() } }
        await { answer != null }
        return answer!!.getOrThrow()
    }

    /** The saved numbers, oldest first. */
    private fun saved(): List<String> = room {
        // Ordering by id gives the numbers in the order they were saved, the opposite of the tab's
        // list.
        RoomManager.DatabaseHolder.getInstance().query("SELECT phoneNumber FROM mobile_result ORDER BY id", null)
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
    }

    private fun save(vararg numbers: String) = numbers.forEach {
        room { insert(MobileResult(0, it, "广东", "深圳", 0, "中国移动", "0755", "440300", "2026-12-16 10:00:00")) }
    }

    /** Saves [numbers] through the Home tab's search (free mode searches at once). */
    private fun MainActivity.search(vararg numbers: String) {
        DeviceUtil.freeMode = true
        val home = tab(0).requireView()
        for (number in numbers) {
            home.findViewById<EditText>(R.id.etInput).setText(number)
            click(home, "查询")
            // Each search waits until its number is in Room before the next number is typed.
            await { saved().contains(number) }
        }
    }

    /** The Records tab's list, once it shows [count] rows. */
    private fun MainActivity.records(count: Int): RecyclerView {
        val list = tab(1).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Each poll measures and lays out the list at 1080×1920, so childCount counts the rows
        // bound to the latest data.
        await { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount == count }
        return list
    }

    /**
     * The first text in each row is taken as its number.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { texts(getChildAt(it)).first() }

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun savedSearchesListLiveAndPickedOnesAreDeleted() {
        val main = launchMain()
        main.search("13588881234")
        main.records(1)
        main.search("13800131234", "13012341234")
        val list = main.records(3)
        val page = main.tab(1).requireView()
        assertEquals(listOf("13012341234", "13800131234", "13588881234"), list.rows())
        assertFalse(page.shown(R.id.isNull))

        list.getChildAt(0).performLongClick()
        idle()
        assertTrue(page.shown(R.id.deleteImg) && page.shown(R.id.deleteTv))
        assertTrue((0 until 3).all { list.getChildAt(it).shown(R.id.select) })
        // Row 1 is tapped twice, which unpicks it, so only rows 0 and 2 stay picked and
        // 13800131234 survives the delete.
        for (row in listOf(0, 1, 1, 2)) list.getChildAt(row).findViewById<View>(R.id.select).performClick()
        click(page, "删除")
        click(main.tab(1).dialog().requireView(), "确定")

        // Deletion finishes in the background, so the test waits until Room holds only the
        // unpicked number and delete mode has ended.
        await { saved() == listOf("13800131234") && !page.shown(R.id.deleteTv) }
        assertEquals(listOf("13800131234"), main.records(1).rows())
        assertFalse(page.shown(R.id.deleteImg) || list.getChildAt(0).shown(R.id.select))
    }

    @Test
    fun secondLongPressLeavesDeleteModeAndCancelDeletesNothing() {
        save("13588881234", "13800131234", "13012341234")
        val main = launchMain()
        val list = main.records(3)
        val page = main.tab(1).requireView()
        assertFalse(page.shown(R.id.isNull))
        // A second long press leaves delete mode, hiding the delete controls and the row's check
        // box again.
        repeat(2) { list.getChildAt(1).performLongClick() }
        idle()
        assertFalse(page.shown(R.id.deleteImg) || page.shown(R.id.deleteTv) || list.getChildAt(1).shown(R.id.select))

        list.getChildAt(1).performLongClick()
        idle()
        list.getChildAt(1).findViewById<View>(R.id.select).performClick()
        click(page, "删除")
        // Cancelling the confirmation keeps every record, while the checks below show that delete
        // mode still ends.
        click(main.tab(1).dialog().requireView(), "取消")
        assertEquals(listOf("13588881234", "13800131234", "13012341234"), saved())
        assertEquals(3, main.records(3).childCount)
        assertFalse(page.shown(R.id.deleteTv) || (0 until 3).any { list.getChildAt(it).shown(R.id.select) })
    }

    @Test
    fun deleteOutsideDeleteModeReportsSuccessOnceWithSeveralRecordsOrNone() {
        save("13588881234", "13800131234")
        val main = launchMain()
        main.records(2)
        val model = (main.tab(1) as QueryRecordsFragment).getViewModel()
        val calls = mutableListOf<String>()
        // model.delete runs under runBlocking on room's worker thread. With every record selected
        // it reports success once rather than once per record. Called again with nothing left, it
        // still reports success.
        val delete = { room { runBlocking { model.delete({ calls += "success" }, { calls += "fail" }) } } }
        model.records.value!!.forEach { it.selected = true }
        delete()
        assertEquals(listOf("success"), calls)
        main.records(0)
        assertTrue(saved().isEmpty())
        delete()
        assertEquals(listOf("success", "success"), calls)
    }

    @Test
    fun leavingTheTabReleasesItsListObserver() {
        val main = launchMain()
        val model = (main.tab(1) as QueryRecordsFragment).getViewModel()
        main.tab(0)
        // Switching away from the Records tab leaves its records LiveData with no observers.
        assertFalse(model.records.hasObservers())
    }

    @Test
    fun tapOpensThatRecordsResultPage() {
        save("13588881234", "13800131234")
        val main = launchMain()
        // The list is newest first, so row 1 is the older record, 13588881234.
        main.records(2).getChildAt(1).performClick()
        idle()
        val result = openStarted(main).page()
        assertTrue(result is QueryResultFragment && texts(result.requireView()).contains("13588881234"))
    }

    @Test
    fun emptyViewShowsWithNoRecordsAndOnceTheLastIsDeleted() {
        val main = launchMain()
        // The empty view shows on first open and again after leaving the tab and coming back.
        assertTrue(main.tab(1).requireView().shown(R.id.isNull))
        main.tab(0)
        assertTrue(main.tab(1).requireView().shown(R.id.isNull))

        save("13588881234")
        val list = main.records(1)
        val page = main.tab(1).requireView()
        assertFalse(page.shown(R.id.isNull))
        list.getChildAt(0).performLongClick()
        idle()
        list.getChildAt(0).findViewById<View>(R.id.select).performClick()
        click(page, "删除")
        click(main.tab(1).dialog().requireView(), "确定")
        // Deleting the only record brings the empty view back.
        await { saved().isEmpty() && page.shown(R.id.isNull) }
    }
}
