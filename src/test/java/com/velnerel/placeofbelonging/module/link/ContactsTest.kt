/*
 * Exercises the Contacts tab with DeviceContacts registered in place of the system contacts
 * provider. The contact list query gets one row per person, whose id is the list index. The phone
 * query gets the number of the person whose index is the first selection argument. Tests launch
 * through contactsTab and then wait for the list adapter to reach an expected row count before
 * comparing the texts shown.
 */
package com.velnerel.placeofbelonging.module.link

import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.WRITE_CONTACTS
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzj.sidebar.SideBarSortView
import com.velnerel.placeofbelonging.AppTest
import com.velnerel.placeofbelonging.databinding.FragmentContactsLayoutBinding
import com.velnerel.placeofbelonging.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.time.Duration

class ContactsTest : AppTest() {

    /** The device's contacts (name, number or none), answering the two queries the app makes. */
    private class DeviceContacts(val people: List<Pair<String, String?>>) : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            if (uri == Contacts.CONTENT_URI) MatrixCursor(arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.PHOTO_URI)).apply {
                people.forEachIndexed { id, (name, _) -> addRow(arrayOf(id, name, null)) }
            } else MatrixCursor(arrayOf(Phone.NUMBER)).apply { people[args!![0].toInt()].second?.let { addRow(arrayOf(it)) } }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun contactsTab(people: List<Pair<String, String?>>, granted: Boolean): Pair<MainActivity, ContactsFragment> {
        // The provider and the optional grant are set up before launchMain, so both are in place
        // when the Contacts tab first loads.
        ShadowContentResolver.registerProviderInternal(Contacts.CONTENT_URI.authority, DeviceContacts(people))
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS, WRITE_CONTACTS)
        val main = launchMain()
        return main to main.tab(2) as ContactsFragment
    }

    private val ContactsFragment.binding get() = mViewBinding as FragmentContactsLayoutBinding

    private fun ContactsFragment.awaitRows(count: Int): List<String> {
        // The rows appear only after background loading, so await polls the adapter's count. The
        // extra idle lets the rows bind before their texts are read.
        await { binding.recyclerView.adapter?.itemCount == count }
        idle()
        return texts(binding.recyclerView)
    }

    /**
     * Bob has no number, so two rows are expected. Sorted by first letter, Amy comes before Zoe,
     * and each name is followed by its number and the region the server returns for it.
     */
    private val three = listOf("Zoe" to "13588881234", "Bob" to null, "Amy" to "13800131234")
    private val twoRows = listOf("Amy", "13800131234", "北京北京", "Zoe", "13588881234", "广东深圳")

    @Test
    fun withPermissionContactsWithANumberShowSortedWithTheirRegions() {
        val (_, page) = contactsTab(three, granted = true)
        assertEquals(twoRows, page.awaitRows(2))
        assertEquals(View.GONE, page.binding.isNull.visibility)
    }

    @Test
    fun withoutPermissionTheEmptyViewShowsAndCancelOrRefusalToasts() {
        val (main, page) = contactsTab(three, granted = false)
        assertEquals(View.VISIBLE, page.binding.isNull.visibility)
        assertEquals(View.GONE, page.binding.havePermissions.visibility)
        idle()
        // Without permission the empty view shows, the permission view stays hidden, and even
        // after idle no adapter is set, so nothing was loaded.
        assertNull(page.binding.recyclerView.adapter)

        click(page.requireView(), "去授权")
        click(page.dialog().requireView(), "取消")
        assertEquals("已取消", latestToast())

        click(page.requireView(), "去授权")
        click(page.dialog().requireView(), "确定")
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(READ_CONTACTS, WRITE_CONTACTS), request.requestedPermissions.toList())
        // The test delivers the user's answer itself, with both permissions denied. The refusal
        // toast shows and the list stays unloaded.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        idle()
        assertEquals("权限已被拒绝，请手动授予", latestToast())
        assertNull(page.binding.recyclerView.adapter)
    }

    @Test
    fun aGrantedRequestLoadsTheList() {
        val (main, page) = contactsTab(three, granted = false)
        click(page.requireView(), "去授权")
        click(page.dialog().requireView(), "确定")
        val request = shadowOf(main).lastRequestedPermission
        // The grant is recorded on the application before the result is delivered, so permission
        // checks made while loading find it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS, WRITE_CONTACTS)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        assertEquals(twoRows, page.awaitRows(2))
        assertEquals(View.VISIBLE, page.binding.havePermissions.visibility)
        assertEquals(View.GONE, page.binding.isNull.visibility)
    }

    @Test
    fun choosingASideBarEntryScrollsToThatContactAndScrollingHighlightsTheFirstShown() {
        // Gives 26 contacts, Alex to Zlex, one per letter and all with a number, so every contact
        // gets a row.
        val (_, page) = contactsTab(('A'..'Z').map { "${it}lex" to "13588881234" }, granted = true)
        page.awaitRows(26)
        val bar = page.binding.sidebar.mSortView
        // A touch at 25.5/27 of the bar's height lands in the middle of the 26th of 27 equal
        // slots. Choosing that entry must scroll the list until the last contact, at position 25,
        // is fully visible.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, bar.height * 25.5f / 27, 0))
        // Advances the main looper's clock by three seconds so any delayed scroll or highlight
        // work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val layout = page.binding.recyclerView.layoutManager as LinearLayoutManager
        assertEquals(25, layout.findLastCompletelyVisibleItemPosition())
        val first = layout.findFirstVisibleItemPosition()
        // After the scroll, the highlighted entry must be the first letter of the first visible
        // contact, looked up in SideBarSortView.mList.
        assertEquals(SideBarSortView.mList.indexOf(page.getViewModel().contacts[first].name.take(1)), bar.mSelectIndex)
    }
}
