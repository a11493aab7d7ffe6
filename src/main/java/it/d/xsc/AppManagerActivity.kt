/*
 * Hosts an app manager screen with two pages: a list fragment and a usage fragment in a ViewPager,
 * with a TabLayout whose tabs are rebuilt from a custom layout. onCreate looks up every view,
 * attaches MenuViewModel observers and the search, back and uninstall listeners, then builds the
 * tabs, reads their views into firstTab and lastTab and only after that wires the pager and tab
 * listeners. The two companion helpers take the activity as _this, read its viewModel and tab
 * views, and write popupWindow and the tab custom views. A touch outside a focused EditText closes
 * the keyboard, and onResume logs whether an app op is granted.
 */
package it.d.xsc

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.cleaner.base.util.ResourceUtils
import com.cleaner.feature.cleanup.R
import com.cleaner.feature.cleanup.appmanager.adapter.AppManagerPagerAdapter
import com.cleaner.feature.cleanup.appmanager.view.AppListFragment
import com.cleaner.feature.cleanup.appmanager.view.AppListObserver
import com.cleaner.feature.cleanup.appmanager.view.AppManagerTabSelectedListener
import com.cleaner.feature.cleanup.appmanager.view.AppUsageFragment
import com.cleaner.feature.cleanup.appmanager.view.BackClickListener
import com.cleaner.feature.cleanup.appmanager.view.LoadStateObserver
import app.appmanager.frequency.PopupDismissListener
import com.cleaner.feature.cleanup.appmanager.view.SearchCloseClickListener
import com.cleaner.feature.cleanup.appmanager.view.SearchFocusChangeListener
import com.cleaner.feature.cleanup.appmanager.view.SearchTextWatcher
import com.cleaner.feature.cleanup.appmanager.view.SortCheckedChangeListener
import com.cleaner.feature.cleanup.appmanager.view.SortStatesObserver
import com.cleaner.feature.cleanup.appmanager.view.UninstallClickListener
import com.cleaner.feature.cleanup.ui.viewmodel.MenuViewModel
import app.log2.LogUtil

/**
 * The ARouter route registers this activity under the given path string so the router can open it
 * by that path.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    lateinit var unInstallButton: LinearLayout
    lateinit var viewModel: MenuViewModel
    /**
     * Page fragments in pager order: index 0 is the AppListFragment and index 1 the
     * AppUsageFragment, filled in onCreate before the adapter is built.
     */
    lateinit var fragments: ArrayList<androidx.fragment.app.Fragment>
    lateinit var pagerAdapter: AppManagerPagerAdapter
    lateinit var titleLayout: LinearLayout
    lateinit var toolbar: androidx.appcompat.widget.Toolbar
    /**
     * Nullable, unlike the lateinit views, so every use goes through a safe call and a missing
     * view is skipped, not thrown on.
     */
    var viewPager: androidx.viewpager.widget.ViewPager? = null
    var tabLayout: com.google.android.material.tabs.TabLayout? = null
    /**
     * Views of the tab items, used as anchors under which the sort popups drop down; firstTab is
     * tab 0 and lastTab is tab 1.
     */
    lateinit var firstTab: com.google.android.material.tabs.TabLayout.TabView
    lateinit var lastTab: com.google.android.material.tabs.TabLayout.TabView
    lateinit var middleTab: com.google.android.material.tabs.TabLayout.TabView
    lateinit var searchInput: EditText
    lateinit var searchButton: android.widget.ImageView
    lateinit var searchCloseButton: android.widget.ImageView
    lateinit var middleTextLayout: android.widget.LinearLayout
    /**
     * Holds the popup most recently built by showFilterPopup; each call replaces it with a new
     * instance.
     */
    var popupWindow: android.widget.PopupWindow? = null
    lateinit var appSizeText: android.widget.TextView
    /**
     * On each ACTION_DOWN, tests whether the touch lies outside the focused EditText's window
     * rectangle and, if so, hides the keyboard; the event is always passed on to super, so the
     * touch still reaches its target.
     */
    override fun dispatchTouchEvent(ev: android.view.MotionEvent?): Boolean {
        if (ev != null && ev.action == android.view.MotionEvent.ACTION_DOWN) {
            var shouldHideInput = false
            val currentFocusView = currentFocus

            if (currentFocusView != null && currentFocusView is android.widget.EditText) {
                val location = IntArray(2)
                currentFocusView.getLocationInWindow(location)
                val leftTopX: Int = location[0]
                val leftTopY: Int = location[1]
                val rightBottomY = leftTopY + currentFocusView.height
                val rightBottomX = leftTopX + currentFocusView.width

                // Edges count as outside: for a field at (40, 100) sized 200 by 50 the box ends at
                // x 240 and y 150, so a touch at (240, 120) hides the keyboard and one at (239,
                // 120) keeps it.
                shouldHideInput = ev.x <= leftTopX || ev.x >= rightBottomX || ev.y <= leftTopY || ev.y >= rightBottomY

            }
            if (shouldHideInput) {
                hideSoftInput(
                    currentFocusView?.windowToken
                )
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A null token does nothing; HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED
     * open.
     */
    fun hideSoftInput(token: android.os.IBinder?) {
        if (token != null) {
            (getSystemService(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 124)) as android.view.inputmethod.InputMethodManager)
                .hideSoftInputFromWindow(
                    token,
                    android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
                )
        }
    }


    /**
     * Order matters: the views must be found before listeners and observers use them, and the tabs
     * must exist before their views are read into firstTab and lastTab.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val window: Window = window
        val decorView = oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.ooO0OOO(byteArrayOf(), 248, window, 0)
        oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.OooO0oo(byteArrayOf(), 88, decorView, 1280)
        window.apply {
            // From Android P on, short-edges cutout mode lets the window draw into the display
            // cutout area.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        titleLayout = findViewById<LinearLayout>(R.id.title_layout)
        toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.header_toolbar)
        viewPager = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        tabLayout = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs)
        searchInput = findViewById<EditText>(R.id.search)
        searchButton = findViewById<android.widget.ImageView>(R.id.search_button)
        searchCloseButton = findViewById<android.widget.ImageView>(R.id.search_close_button)
        middleTextLayout = findViewById<android.widget.LinearLayout>(R.id.middle_text)
        val unInstallLayout: LinearLayout = findViewById(R.id.unInstall_btn)
        appSizeText = findViewById<android.widget.TextView>(R.id.unInstall_btn_size)
        // Reads the same R.id.unInstall_btn view again into the field that takes the uninstall
        // click listener.
        unInstallButton = findViewById<android.widget.LinearLayout>(R.id.unInstall_btn)!!
        // The ViewModel is scoped to this activity, so the observers below stay bound to the
        // lifecycle of this instance.
        viewModel = ViewModelProvider(this).get(MenuViewModel::class.java)
        viewModel.appList.observe(this, AppListObserver(this))
        viewModel.sortStates.observe(this, SortStatesObserver.INSTANCE)
        viewModel.loadState.observe(this, LoadStateObserver.INSTANCE)
        titleLayout
            .setBackgroundResource(android.R.color.transparent)
        toolbar
            .setNavigationIcon(
                ResourceUtils.getResources().getDrawable(
                    R.drawable.app_manager_back,
                    null
                )
            )
        toolbar
            .setNavigationOnClickListener(BackClickListener(this))
        toolbar.setTitleTextColor(android.graphics.Color.parseColor(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 165)))
        toolbar
            .title = oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 227)
        searchInput
            .onFocusChangeListener = SearchFocusChangeListener(this)
        searchCloseButton
            .setOnClickListener(SearchCloseClickListener(this))
        searchInput
            .addTextChangedListener(SearchTextWatcher(this))

        unInstallButton
            .setOnClickListener(UninstallClickListener(this))
        // Three titles are added and the first is removed, which leaves two: index 0 and 1, one
        // per fragment added below.
        val tabTitleArray = ArrayList<String>()
        tabTitleArray.add(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 107))
        tabTitleArray.add(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 45))
        tabTitleArray.add(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 83))
        tabTitleArray.removeAt(0)
        for (i in 0 until tabTitleArray.size) {
            tabLayout?.let { layout ->
                val tab = layout.newTab().also {
                    it.text = tabTitleArray[i]
                }
                // The second argument selects a tab only while the layout is still empty, so the
                // first tab added starts selected.
                layout
                    .addTab(
                        tab,
                        layout.tabCount == 0
                    )
            }
        }
        val popupRes = R.drawable.app_manager_pop_up
        // Gives each tab the custom layout with its title and the popup drawable; getTabAt
        // returning null for an index leaves that tab as it is.
        for (i in 0 until tabTitleArray.size) {
            val customView = android.view.LayoutInflater.from(this).inflate(
                R.layout.cleanup_app_manager_tab_item,
                null
            )
            val textView = customView.findViewById<android.widget.TextView>(R.id.tv)
            val imgView = customView.findViewById<android.widget.ImageView>(
                R.id.popup_item_checkbox
            )
            textView.text = tabTitleArray[i]
            imgView
                .setBackground(resources.getDrawable(popupRes))
            tabLayout
                ?.getTabAt(i)?.let {
                    it.customView = customView
                }
        }

        // Both lookups need tab 0 and tab 1 to exist: if tabLayout is null or has fewer than two
        // tabs, the !! below throws and onCreate fails.
        val firstTabItem = tabLayout?.getTabAt(0)
        val secondTabItem = tabLayout?.getTabAt(1)
        firstTab = firstTabItem?.view!!
        lastTab = secondTabItem?.view!!
        fragments = ArrayList()
        fragments.add(
            AppListFragment(),
        )
        fragments.add(
            AppUsageFragment(),
        )
        pagerAdapter =
            AppManagerPagerAdapter(supportFragmentManager, fragments)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0
        // A limit of 3 is more than the two pages, so both fragments stay attached when the user
        // switches pages.
        viewPager?.offscreenPageLimit = 3
        // Swiping the pager moves the tab selection to match; taps on tabs go to
        // AppManagerTabSelectedListener.
        viewPager
            ?.addOnPageChangeListener(
                com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(
                    tabLayout
                )
            )
        tabLayout
            ?.addOnTabSelectedListener(AppManagerTabSelectedListener(this))
    }

    override fun onResume() {
        super.onResume()
        val tag = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 151)
        val prefix = oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 199)
        val appOpsManager = getSystemService(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 76)) as AppOpsManager
        // The op is checked for this process's own uid and package name; checkOpNoThrow returns a
        // mode and does not throw.
        val mode = appOpsManager.checkOpNoThrow(
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 62),
            android.os.Process.myUid(),
            packageName
        )
        // An app op left at its default mode defers to the permission check
        val granted = if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 110)) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
        // The result is only logged; nothing else in onResume acts on it.
        LogUtil.d(tag, prefix + granted)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Builds and shows a sort popup for the given type: the type picks the layout, which pair
         * of sortStates entries pre-checks the two radio buttons, and which tab view anchors the
         * drop-down.
         */
        @JvmStatic
        fun showFilterPopup(_this: AppManagerActivity, type: String) {
            val inflater = android.view.LayoutInflater.from(_this)
            // Types that match neither string fall through to the install time layout.
            val layoutId = when (type) {
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 63) ->
                    R.layout.cleanup_app_manager_popup_window_use_frequency

                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 163) ->
                    R.layout.cleanup_app_manager_popup_window_app_size

                else -> R.layout.cleanup_app_manager_popup_window_install_time
            }
            val view = inflater.inflate(layoutId, null)
            val btn1 = view.findViewById<android.widget.RadioButton>(R.id.btnOne)
            val btn2 = view.findViewById<android.widget.RadioButton>(R.id.btnTwo)
            // Pre-check the buttons whose sort order is currently active
            when (type) {
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 134) -> {
                    // If sortStates has no value yet, every comparison is false and both buttons
                    // start unchecked.
                    if (_this.viewModel.sortStates.value?.get(1) == true)
                        btn1.isChecked = true
                    if (_this.viewModel.sortStates.value?.get(2) == true)
                        btn2.isChecked = true
                }

                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 6) -> {
                    if (_this.viewModel.sortStates.value?.get(3) == true)
                        btn1.isChecked = true
                    if (_this.viewModel.sortStates.value?.get(4) == true)
                        btn2.isChecked = true
                }

                else -> {
                    if (_this.viewModel.sortStates.value?.get(5) == true)
                        btn1.isChecked = true
                    if (_this.viewModel.sortStates.value?.get(6) == true)
                        btn2.isChecked = true
                }
            }



            val radioGroup: android.widget.RadioGroup = view.findViewById(R.id.popupList)

            // Width is the first tab's width plus 100 pixels and height a fixed 200 pixels, so a
            // tab 300 pixels wide gives a popup of 400 by 200.
            _this.popupWindow =
                android.widget.PopupWindow(
                    view,
                    _this.firstTab.width + 100,
                    200,
                )
            _this.popupWindow!!.setBackgroundDrawable(_this.resources.getDrawable(R.drawable.bg_pop_window))
            _this.popupWindow!!.setOutsideTouchable(true)
            // A type that matches none of the three strings creates and configures the popup but
            // never shows it.
            when (type) {
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 102) -> {
                    _this.popupWindow
                        ?.showAsDropDown(_this.lastTab, 0, 0)
                }

                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 229) -> {
                    _this.popupWindow!!
                        .showAsDropDown(_this.middleTab, 0, 0)
                }

                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 176) -> {
                    _this.popupWindow!!
                        .showAsDropDown(_this.firstTab, 0, 0)
                }
            }

            // Listeners are attached after the pre-check above, so setting isChecked there does
            // not fire SortCheckedChangeListener.
            radioGroup.setOnCheckedChangeListener(
                SortCheckedChangeListener(
                    _this,
                    type
                )
            )
            // The dismiss listener gets the same type, so the closing handler knows which popup
            // was closed.
            _this.popupWindow?.setOnDismissListener(PopupDismissListener(_this, type))

        }

        /**
         * Rebuilds the custom view of the tab at index with drawable res and the title at that
         * index; index must be 0 or 1, or title[index] throws.
         */
        @JvmStatic
        fun updateTab(_this: AppManagerActivity, res: Int, index: Int) {
            val title = ArrayList<String>()
            title.add(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 119))
            title.add(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 179))
            title.add(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 4))
            // Same three-then-remove pattern as onCreate, leaving two titles that line up with tab
            // indexes 0 and 1.
            title.removeAt(0)

            val customView = android.view.LayoutInflater.from(_this).inflate(
                R.layout.cleanup_app_manager_tab_item,
                null

            )
            val textView = customView.findViewById<android.widget.TextView>(
                R.id.tv,
            )
            val imgView = customView.findViewById<android.widget.ImageView>(
                R.id.popup_item_checkbox,
            )
            imgView.background = _this.resources.getDrawable(res)
            textView.text = title[index]


            // The old custom view is cleared first and the new one set after, so the tab ends up
            // showing only the freshly inflated layout.
            _this.tabLayout?.getTabAt(index)?.let { it ->
                it.customView = null
            }
            _this.tabLayout?.getTabAt(index)?.let {
                it.customView = customView
            }

        }
    }
}
