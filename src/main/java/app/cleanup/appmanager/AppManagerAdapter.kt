/*
 * Shows a set of apps in a RecyclerView list with a checkbox, icon, name, size and either a date
 * or a how-long-ago text per row. Selection flags, the checked-size total, a tag text and a
 * loading flag live in a DownloadState obtained at construction, so the adapter's reads and writes
 * go through that shared object. Row positions map onto the set by iteration order through
 * elementAt. updateTotalSize recomputes the checked total from the flags, and openSelectedApps
 * starts one activity per checked app and then raises the loading flag.
 */
package app.cleanup.appmanager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import it.d.xsc.AppManagerActivity

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import androidx.lifecycle.ViewModelProvider as ViewModelFactory

import app.cleaner.feature.cleanup.R
import app.data.AppManager
import app.data.FileInfo
import app.home.report.EventReporter
import app.cache.state.DownloadState
import app.cleaner.common.util.getAppContext

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder

class AppManagerAdapter(
    var appInfos: MutableSet<FileInfo>,
    private val activity: Activity,
    private var showDate: Boolean
) :
    RecyclerView.Adapter<AppManagerAdapter.AppViewHolder>() {
    /**
     * The setter's JVM name is changed because the default one would share the signature of
     * setListener(OnItemCheckedListener) below.
     */
    @set:JvmName("putListener") var listener: OnItemCheckedListener? = null
    /**
     * Sum of fileSize over every app in the set, checked or not; it is rebuilt in init and
     * updateData. It is separate from state.totalSize, which counts only checked apps.
     */
    var totalSize: BigDecimal = BigDecimal(0L)
    /**
     * Has no initializer; the init block must assign it before any method reads it.
     */
    var state: DownloadState

    interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }

    /**
     * Looks each row view up once per holder so that binding only sets values.
     */
    class AppViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val icon: ImageView
        val name: TextView
        val lastUsed: TextView
        val size: TextView
        val checkBox: CheckBox

        init {
            icon = root.findViewById<View>(R.id.iv_appIcon) as ImageView
            name = root.findViewById<View>(R.id.tv_appName) as TextView
            lastUsed = root.findViewById<View>(R.id.tv_appNoUseTime) as TextView
            size = root.findViewById<View>(R.id.tv_appSize) as TextView
            checkBox = root.findViewById<View>(R.id.app_select) as CheckBox
        }
    }

    override fun getItemCount(): Int {
        return if (appInfos.isNotEmpty()) appInfos.size else 0
    }

    /**
     * Resets the state total to zero and then adds each checked app's size. For example, checked
     * apps of 1000 and 2500 bytes give 3500, and currentTag becomes a decoded prefix followed by
     * the short formatted size.
     */
    fun updateTotalSize() {
        state.totalSize.value = BigDecimal(0L)
        for (appInfo in appInfos) {
            if (state.flagsByName[appInfo.path] == true) {
                state.totalSize.value = state.totalSize.value?.add(BigDecimal(appInfo.fileSize))
            }
        }
        state.currentTag.value = state.totalSize.value?.let {
            BuilderText.buildWith(
                byteArrayOf(), 133,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 154))
                    .append(Formatter.formatShortFileSize(getAppContext(), it.toLong()))
            )
        }
    }

    fun setListener(listener: OnItemCheckedListener) {
        this.listener = listener
    }

    /**
     * Each app whose path is flagged true in state gets its own Intent, with the path used as the
     * package name in the data Uri. The counter i decides the outcome: at least one launch sets
     * loading to true, and none shows a toast.
     */
    fun openSelectedApps() {
        var i = 0
        for (appInfo in appInfos) {
            if (state.flagsByName[appInfo.path] == true) {
                val packageName = appInfo.path

                val launchIntent = Intent()
                launchIntent.action = ByteStringDecoder.decode(byteArrayOf(), 252)
                launchIntent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), 188) + packageName)
                ContextCompat.startActivity(activity, launchIntent, null)
                i++
            }
        }

        notifyDataSetChanged()
        if (i > 0) state.loading.value = true
        if (i == 0) Toast.makeText(
            activity,
            StringDecoder.decode(byteArrayOf(), 189),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Every listed path starts unchecked in the shared flags, so building a new adapter clears
     * earlier selections for those apps. The cast fails with ClassCastException unless the
     * activity is an AppManagerActivity.
     */
    init {
        val factory = ViewModelFactory(activity as AppManagerActivity)
        state = factory.create(DownloadState::class.java)
        for (appInfo in appInfos) {
            state.flagsByName[appInfo.path] = false
            totalSize = totalSize.add(BigDecimal(appInfo.fileSize))
        }
        activity.packageManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        // elementAt walks the set from its start on each call, so a row's app depends on the set's
        // iteration order.
        holder.icon.setImageDrawable(appInfos.elementAt(position).icon)
        holder.name.text = appInfos.elementAt(position).name
        val lastTime = AppManager.getLastUsedTime(activity, appInfos.elementAt(position).path)

        // In date mode a lastModified of 0 shows an empty text. Otherwise the date is formatted,
        // and a result containing the decoded marker is replaced by a fixed decoded text.
        holder.lastUsed.text = if (showDate) {
            appInfos.elementAt(position).run {
                if (lastModified == 0L) ""
                else SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 23), Locale.CHINA).run {
                    if (format(Date(lastModified)).contains(StringDecoder.decode(byteArrayOf(), 108)))
                        StringDecoder.decode(byteArrayOf(), 129)
                    else format(Date(lastModified))
                }
            }
        } else {
            // Describe how long ago the app was last used
            if (lastTime == null) StringDecoder.decode(byteArrayOf(), 63) else {
                val diffTime = System.currentTimeMillis() - lastTime
                when {
                    // A lastTime of 0 is tested before diffTime, and a negative diffTime means
                    // lastTime lies in the future of the device clock.
                    lastTime == 0L -> StringDecoder.decode(byteArrayOf(), 127)
                    diffTime < 0 -> ByteStringDecoder.decode(byteArrayOf(), 12)
                    else -> {
                        val week: Long = diffTime / (7 * 24 * 60 * 60 * 1000)
                        val day: Long = diffTime / (24 * 60 * 60 * 1000)
                        val hour: Long = diffTime / (60 * 60 * 1000)
                        val min: Long = diffTime / (60 * 1000)

                        // month is whole 30-day blocks. For example, 45 days gives 1, which shows
                        // as a month count. 0 covers under 30 days and splits on 24 hours. 12
                        // covers days 360–389, split at 365. Anything above 12 (390 days or more)
                        // gets one fixed text.
                        when (val month = (day / 30).toInt()) {
                            0 -> if (hour.toInt() < 24) StringDecoder.decode(byteArrayOf(), 144) else BuilderText.buildText(
                                byteArrayOf(), 242, StringBuilder().append(day.toInt())
                            )
                            in 1..11 -> BuilderText.buildText(
                                byteArrayOf(), 45, StringBuilder().append("").append(month)
                            )
                            12 -> {
                                if (day.toInt() < 365) BuilderText.buildText(
                                    byteArrayOf(), 222, StringBuilder().append("").append(month)
                                ) else if (day.toInt() == 365) ByteStringDecoder.decode(byteArrayOf(), 170)
                                else ByteStringDecoder.decode(byteArrayOf(), 167)
                            }
                            else -> StringDecoder.decode(byteArrayOf(), 14)
                        }
                    }
                }
            }
        }


        // The size shown is the length of the file at filePath at bind time, not fileSize. An
        // empty path shows nothing.
        holder.size.text =
            if (!TextUtils.isEmpty(appInfos.elementAt(position).filePath))
                Formatter.formatShortFileSize(getAppContext(), File(appInfos.elementAt(position).filePath).length())
            else ""

        // android.icu.text.SimpleDateFormat exists only from API 24, so the report is limited to
        // those devices. A null lastTime is concatenated as the text "null".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EventReporter.report(
                StringDecoder.decode(byteArrayOf(), 7),
                ByteStringDecoder.decode(byteArrayOf(), 175) + appInfos.elementAt(position).name +
                        ByteStringDecoder.decode(byteArrayOf(), 110) +
                        ByteStringDecoder.decode(byteArrayOf(), 186) + appInfos.elementAt(position).path +
                        ByteStringDecoder.decode(byteArrayOf(), 71) +
                        StringDecoder.decode(byteArrayOf(), 15) + lastTime +
                        ByteStringDecoder.decode(byteArrayOf(), 104) +
                        StringDecoder.decode(byteArrayOf(), 204) +
                        lastTime?.let {
                            android.icu.text.SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 25)).format(it)
                        }
            )
        }

        // The old listener is removed first, so that setting isChecked on a recycled holder does
        // not fire a listener bound to another position.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = state.flagsByName[appInfos.elementAt(position).path] == true

        // The position is captured at bind time, so a listener keeps it until the row is bound
        // again.
        holder.checkBox.setOnCheckedChangeListener(
            CheckedChangeListener(
                this,
                position
            )
        )

        holder.itemView.setOnClickListener(
            PositionClickListener(
                this,
                position
            )
        )
    }

    /**
     * Zero-size entries are removed from the caller's own set before it is adopted. Selection
     * flags are not touched, so paths that are new here have no flag until one is set.
     */
    fun updateData(appInfoList: MutableSet<FileInfo>) {
        val iterator = appInfoList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fileSize == 0L) {
                iterator.remove()
            }
        }
        this.appInfos = appInfoList
        totalSize = BigDecimal(0L)
        for (appInfo in this.appInfos) {
            totalSize = totalSize.add(BigDecimal(appInfo.fileSize))
        }
        notifyDataSetChanged()
    }

    /**
     * The id is just the position, so ids move when the set's order changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /** The list's form that names its date switch `withSize`. */
    constructor(appInfos: MutableSet<FileInfo>, activity: Activity, withSize: Boolean, vararg unused: Unit) :
        this(appInfos, activity, withSize)

    /** A listener told of the item picked by its app and position. */
    interface OnItemSelectListener {
        // Receives the app found at the position, together with that position.
        fun onItemSelected(packageInfo: FileInfo, position: Int)
    }

    /**
     * Replaces any earlier listener with a wrapper that turns a checked position into its app.
     */
    fun setListener(listener: OnItemSelectListener) {
        this.listener = SelectListenerAdapter(this, listener)
    }

    /** The list's update from a read-only set (a copy of it). */
    @JvmName("updateDataOf")
    fun updateData(appInfoList: Set<FileInfo>) = updateData(appInfoList.toMutableSet())

    /** The page's action button: uninstalls the checked apps. */
    fun performAction() = openSelectedApps()
}

/** Hands a checked position on to a select listener with its app. */
class SelectListenerAdapter(
    private val owner: AppManagerAdapter,
    private val listener: AppManagerAdapter.OnItemSelectListener
) : AppManagerAdapter.OnItemCheckedListener {
    /**
     * The app is looked up at call time, so after updateData the position refers to the current
     * set.
     */
    override fun onItemChecked(position: Int) {
        listener.onItemSelected(owner.appInfos.elementAt(position), position)
    }
}
