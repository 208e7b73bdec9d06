/*
 * Lists the device contacts in a RecyclerView with a letter sidebar, but only once both contact
 * read and write permissions are granted. The fragment registers itself as ContactsListener on the
 * view model. On each callback, onContactsChanged builds a fresh adapter from the view model's
 * contacts and attaches the sidebar and scroll listeners. scrollState is shared with the scroll
 * listener and RetryLoadAction. While it is -1, no scroll state change has been seen, so
 * onScrolled skips highlighting the sidebar.
 */
package com.velnerel.placeofbelonging.module.link

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.lzj.sidebar.SideBarSortView
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.data.bean.ContactBean
import com.velnerel.placeofbelonging.databinding.FragmentContactsLayoutBinding
import com.velnerel.placeofbelonging.module.base.MYBaseFragment
import util.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactsFragment : MYBaseFragment<FragmentContactsLayoutBinding, ContactsViewModel>(),
    ContactsViewModel.ContactsListener {

    private val mViewModel: ContactsViewModel by viewModel()

    /**
     * Holds the latest RecyclerView scroll state, or -1 until a state change arrives after a load
     * or after the list went idle.
     */
    var scrollState = -1

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ActivityHelper.setup(requireActivity())
        mViewBinding.setViewModel(getViewModel())
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)

        // Both permissions must be granted; if either is missing, the isNull view is shown instead
        // of the list and no load starts.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.WRITE_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mViewBinding.havePermissions.setVisibility(View.VISIBLE)
            mViewBinding.isNull.setVisibility(View.GONE)
            scrollState = -1
            getViewModel().loadContacts(requireActivity())
        } else {
            mViewBinding.havePermissions.setVisibility(View.GONE)
            mViewBinding.isNull.setVisibility(View.VISIBLE)
        }


        // Registers this fragment so the view model can report a finished load through
        // onContactsChanged.
        getViewModel().setContactsListener(this)
    }

    override fun isSwipeEnabled(): Boolean = false

    override fun getViewModel(): ContactsViewModel = mViewModel

    /**
     * Runs when the view model reports loaded contacts. Each call makes a new adapter, gives it
     * the current contacts list and makes the list views visible.
     */
    override fun onContactsChanged() {
        val adapter: ListAdapter<ContactBean, BaseViewHolder<ViewDataBinding>> =
            object : CommonAdapter<ContactBean>(
                13, 0, 508, ListHelper.getSimpleItemCallback(), null, null, null
            ) {
                override fun getItemLayoutId(): Int = R.layout.layout_contact_item
            }
        adapter.submitList(getViewModel().contacts)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.havePermissions.visibility = View.VISIBLE
        mViewBinding.isNull.visibility = View.GONE

        mViewBinding.sidebar.setSideBarLayout(ContactSideBarListener(this))

        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state change ends the -1 marker, so later onScrolled calls update the
                // sidebar.
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrollState != -1) { //利用标记判断事件的来源
                    val layoutManager = recyclerView.layoutManager
                    // Stays 0 when the layout manager is not a LinearLayoutManager, so the first
                    // contact is used.
                    var firstVisibleItem = 0
                    if (layoutManager is LinearLayoutManager) {
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    }
                    val sideBar = mViewBinding.sidebar
                    // The name's first letter, upper-cased, is compared with the sidebar entries.
                    val itemSection = getViewModel().contacts[firstVisibleItem].name.take(1).uppercase()
                    // 高亮索引栏中与首个可见条目对应的字母
                    if (sideBar.mListener != null) {
                        val sortView = sideBar.mSortView
                        // Checks every entry and redraws only when the matching index differs
                        // from the current one, so scrolling within one section does not
                        // invalidate on every callback.
                        for (index in SideBarSortView.mList.indices) {
                            // Take a first visible name "alice": itemSection is "A". If "A" sits
                            // at index 0 of mList and mSelectIndex is 3, the index becomes 0 and
                            // the sidebar redraws once.
                            if (SideBarSortView.mList[index] == itemSection && sortView.mSelectIndex != index) {
                                sortView.mSelectIndex = index
                                sortView.invalidate()
                            }
                        }
                    }
                    // After the list stops, the marker returns to -1, so later scroll callbacks
                    // without a state change leave the sidebar alone.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollState = -1 //当前屏幕停止滚动后，事件来源重置
                    }
                }
            }
        })
    }
}
