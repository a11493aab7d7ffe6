/*
 * Shows a non-cancelable welcome fragment with a greeting, a hint text with links, a list of
 * permission rows and two buttons. onCreate makes the fragment non-cancelable. createBinding then
 * inflates the layout and wires the buttons. onActivityCreated runs after that, fills an
 * activity-scoped view model and builds the list adapter. Each button logs an analytics event,
 * reports a result code through recordResult and dismisses the fragment; only the cancel path also
 * saves the current time and releases the intent router. PermissionAdapter builds one
 * PermissionViewHolder per FeedbackInfo, and each holder shows its item through data binding.
 */
package app.feedback.model

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.lib.core.common.adapter.AdProvider
import app.base.lib.core.common.adapter.BaseViewHolder
import app.base.lib.core.common.util.AlbumGuideConstants
import app.di.mmkv.AppComponentHolder
import app.base.lib.core.storage.kv.AdLoader
import app.base.lib.core.ui.BaseFragment
import app.util.coroutine.CoroutineUtils
import app.open.module.R
import app.sdk.storage.MmkvStore
import app.open.module.databinding.DocumentItemViews
import app.open.module.databinding.RecyclerBase
import app.diagnostics.util.AnalyticsDispatcher
import app.diagnostics.util.AppProxy
import app.intent.dispatch.DelegatingIntentRouter
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as TextDecoder

class WelcomeDialog : BaseFragment() {
    /**
     * This is assigned in createBinding, so any code that reads it must run after that method.
     */
    lateinit var binding: RecyclerBase
    /**
     * The view model is scoped to the activity, so other fragments of the same activity that ask
     * for LinkedTextFormatter get this same instance. It is created on first access, which needs
     * the fragment to be attached, because requireActivity throws otherwise.
     */
    private val viewModel by CoroutineUtils.lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[LinkedTextFormatter::class.java]
    }

    companion object {}

    override fun onStartHook() {}

    /**
     * The peek height is 80% of the screen height, rounded; for example, a 2000 px screen gives
     * 1600.
     */
    override fun getPeekHeight() = CoroutineUtils.roundToInt(AlbumGuideConstants.getScreenHeight() * 0.8f)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RecyclerBase.inflate(inflater, container, false)
        binding.cancelButton.setOnClickListener {
            AnalyticsDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 254))
            recordResult(-1)
            // Both stores get the same captured timestamp, so the two saved values always match.
            val currentTimeMillis = System.currentTimeMillis()
            MmkvStore.getInstance().setSavedLongTwo(currentTimeMillis)
            AdLoader.recordTime(TextDecoder.decode(byteArrayOf(), 82), currentTimeMillis)
            DelegatingIntentRouter.release()
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            AnalyticsDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 152))
            // Unlike cancel, confirming reports -2 and saves no timestamp and does not release the
            // router.
            recordResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 16))
        // The view model is attached before its fields are filled, so the layout's binding
        // expressions read the values set below.
        binding.setViewModel(viewModel)

        viewModel.apply {
            // The first text is a decoded prefix followed by the app name.
            primaryClicks.value = StringDecoder.decode(byteArrayOf(), 77) + AppProxy.appNameLazy.value
            secondaryClicks.value =
                buildLinkedText(
                    AppComponentHolder.baseAppComponent.application()
                        .getText(R.string.open_welcome_continue_hint2)
                )
        }
        // Without LinkMovementMethod, clickable spans in contentText are drawn but do not react to
        // taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()

        val resUris = arrayOf<String>()
        // Each of the three matched keys gets its own icon, name and description. Any other key
        // gives a row with icon 0 and empty strings that still keeps the key.
        val infoList = resUris.map {
            val application = AppComponentHolder.baseAppComponent.application()
            when (it) {
                StringDecoder.decode(byteArrayOf(), 133) -> FeedbackInfo(
                    R.drawable.open__icon_sheb,
                    application.getString(R.string.open_perm_name_shebei),
                    application.getString(R.string.open_perm_desc_shebei),
                    it
                )

                StringDecoder.decode(byteArrayOf(), 27) -> FeedbackInfo(
                    R.drawable.open__icon_map,
                    application.getString(R.string.open_perm_name_weizhi),
                    application.getString(R.string.open_perm_desc_weizhi),
                    it
                )

                TextDecoder.decode(byteArrayOf(), 147) -> FeedbackInfo(
                    R.drawable.open__icon_cunchu,
                    application.getString(R.string.open_perm_name_cunchu),
                    application.getString(R.string.open_perm_desc_cunchu),
                    it
                )

                else -> FeedbackInfo(0, "", "", it)
            }
        }
        binding.permissionList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.permissionList.adapter =
            PermissionAdapter(
                requireContext(),
                infoList.toList()
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel turned off, the back key and outside touches do not dismiss the fragment, so
        // only the two buttons close it.
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class PermissionAdapter(
        context: Context,
        data: List<FeedbackInfo>
    ) : AdProvider<PermissionViewHolder, FeedbackInfo>(context, data) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            return PermissionViewHolder(
                DocumentItemViews.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            // getItem can return null, and in that case the row is left unbound.
            getItem(position)?.let { holder.bindItem(it) }
        }
    }

    class PermissionViewHolder(
        private val itemBinding: DocumentItemViews
    ) : BaseViewHolder(itemBinding) {
        fun bindItem(item: FeedbackInfo) {
            itemBinding.setItem(item)
            // This applies the bound item at once rather than on the next frame, so a recycled row
            // does not briefly show its old data.
            itemBinding.executePendingBindings()
        }

        override fun bind(item: Any, position: Int) {
            // The generic bind path casts without checking, so an item that is not a FeedbackInfo
            // throws ClassCastException.
            bindItem(item as FeedbackInfo)
        }
    }
}
