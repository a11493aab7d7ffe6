/*
 * Builds a three-page document clean screen. bindListeners creates one DocumentSortFragment per
 * page, wires up the pager and tab layout, and then gives each tab a custom view built by
 * TabDialogHelper. Pages, fragments and tabItems are added in the same order, so index i links a
 * page, its tab and its custom view. delete chooses between the content provider and a file path
 * for each Track. The view model is shared with the host activity, and initData starts observing
 * selection changes.
 */
package app.clean.listeners

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.databinding.base.BaseFragment
import app.clean.base.mvvm.page.BaseViewModel
import app.download.model.Track
import app.storage.FileUtil
import app.clean.module.config.TabConfig
import app.home.pager.HomePagerAdapter
import app.home.pager.SortTabView
import app.selection.SelectionManager
import app.utils.tabs.TabDialogHelper
import app.clean.module.viewmodel.CleanViewModel
import app.clean.ui.R
import app.clean.ui.databinding.CleanupFragmentDocumentCleanBinding
import app.crypto.StringCipher as StringDecoder
import app.di.mmkv.baseAppComponent
import oOOo0.oO000o0o.O0o0o

class CleanTabsFragment : BaseFragment<CleanupFragmentDocumentCleanBinding, CleanViewModel>() {
    /**
     * Custom tab views, added in page order by bindListeners, where the loop reads them back by
     * tab index.
     */
    private var tabItems: MutableList<SortTabView> = ArrayList()
    private var tabFactory: TabDialogHelper = TabDialogHelper()

    // Documents with a content URI go through the provider, the others are deleted by path.
    private fun delete(file: Track): Boolean {
        // A non-null artwork Uri selects the provider route; genre is used as the file path only
        // when artwork is null.
        if (file.artwork != null) {
            return try {
                DocumentsContract.deleteDocument(
                    baseAppComponent.getAppContext().getContentResolver(), file.artwork!!
                )
                true
            } catch (e: Exception) {
                // Any exception from the provider is reported as false instead of being thrown.
                false
            }
        } else {
            return FileUtil.delete(file.genre)
        }
    }


    /** Deletes a chosen document (by its Uri or its path). */
    fun deleteViaAccessor(file: Track): Boolean = delete(file)

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_document_clean
    override fun onResume2() {

    }

    override fun bindListeners() {
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(DocumentSortFragment.newInstance(tabFactory.getPrimaryPageSizes(), true))
        fragments.add(DocumentSortFragment.newInstance(tabFactory.getSecondaryPageSizes(), false))

        // The third page takes this list, built here, while the first two pages get their lists
        // from tabFactory.
        val totalPageSizes = arrayListOf(0, 16, 32, 128, 256, 64, 512)
        fragments.add(DocumentSortFragment.newInstance(totalPageSizes, false))

        val viewPager = binding.viewPager
        viewPager.adapter = HomePagerAdapter(fragments, childFragmentManager)
        binding.viewPager.addOnPageChangeListener(SceneConfigProvider(this))
        binding.tabLayout.addOnTabSelectedListener(CleanTabListener())
        // This call rebuilds the tabs from the adapter, so the custom views must be set after it,
        // or the tabs holding them would be replaced.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Page count from the adapter, which is 3 here; it is 0 when no adapter is set, and then
        // the loop below does nothing.
        val current = binding.viewPager.adapter?.count ?: 0

        tabItems.add(
            tabFactory.createTabLayout(
                StringDecoder.decode(byteArrayOf(), 55),
                tabFactory.createPrimaryTabs(CleanActionLambda(this), ScanStateLambda2(this))
            )
        )

        tabItems.add(
            tabFactory.createTabLayout(
                O0o0o.oOoo0oOO(byteArrayOf(), 47),
                tabFactory.createSecondaryTabs(ScanStateLambda4(this), CleanStepLambda(this))
            )
        )

        tabItems.add(
            tabFactory.createTabLayout(
                StringDecoder.decode(byteArrayOf(), 29),
                mutableListOf(
                    TabConfig(
                        O0o0o.oOoo0oOO(byteArrayOf(), 81),
                        false, ScanStateLambda16(this)
                    ),
                    TabConfig(
                        StringDecoder.decode(byteArrayOf(), 215),
                        false, CleanupFlagSetter(this)
                    ),
                    TabConfig(
                        StringDecoder.decode(byteArrayOf(), 34), false, SetStatusAction(
                            this
                        )
                    ),
                    TabConfig(
                        O0o0o.oOoo0oOO(byteArrayOf(), 214),
                        false, ScanStateLambda128(this)
                    ),
                    TabConfig(
                        StringDecoder.decode(byteArrayOf(), 197), false, ScanStateLambda256(
                            this
                        )
                    ),
                    TabConfig(
                        O0o0o.oOoo0oOO(byteArrayOf(), 182),
                        false, CleanupFlagSetterLarge(this)
                    )
                )
            )
        )

        // Tab i gets tabItems[i], so tabItems must hold at least as many views as there are pages,
        // or get throws.
        for (i in 0 until current) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                tab.customView = tabItems.get(i)
            }
        }

        // With three pages, a limit of 3 keeps all of them created while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = DEFAULT_TAB_INDEX
        binding.cancelView.setOnClickListener(ShareClickListener(this))
        binding.okView.setOnClickListener(DeleteClickListener(this))
    }

    override fun initData() {
        // The fragment is passed as lifecycle owner, so EmptyStateObserver's registration follows
        // this fragment's lifecycle.
        SelectionManager.getInstance().changedFile.observe(this, EmptyStateObserver(this))
    }

    override fun createViewModel(): CleanViewModel {
        // Scoped to requireActivity(), so fragments in the same activity share one CleanViewModel;
        // this throws if the fragment is not attached.
        return ViewModelProvider(
            requireActivity(),
            CleanViewModel.Factory()
        ).get(CleanViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TAB_INDEX: Int = 0

        /**
         * Lets code that holds only a fragment reference reach its viewModel.
         */
        fun getViewModel(fragment: CleanTabsFragment): CleanViewModel = fragment.viewModel
    }
}
