package com.mc.cpyr.module_mirorio.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.dialog.click.RedPacketSuccessDialog
import app.scratch.viewmodel.MirorioViewModel
import app.ui.feedback.FlyAnimator
import app.ui.feedback.OverlayConfig
import app.ui.feedback.ToastHelper
import com.mc.cpyr.lib_common.data.source.SensorHolder
import com.mc.cpyr.lib_common.dialog.DialogController
import com.mc.cpyr.lib_common.dialog.GameAwardType
import core.modules.generated.scratchers.databinding.ScratchFragmentBinding
import lifecycle.animation.FloatAnimator
import mirorio.R
import mirorio.callback.AnimationEndListener
import mirorio.callback.ButtonLayoutListener
import mirorio.callback.MirorioResetCallback
import mirorio.callback.WalletBalanceObserver

/**
 * The scratch card: each scratch of today's cards uncovers a gold award, which flies to the wallet in the
 * header and is credited; the card's red packet dialog then opens, and closing it deals the next card.
 */
class MirorioFragment : Fragment() {

    private var scratchBinding: ScratchFragmentBinding? = null
    private val model: MirorioViewModel by viewModels()
    private val dialogs by lazy { DialogController(this) }
    private var walletAnimator: FloatAnimator? = null
    private var shownGold = 0f

    // The finger that points at the scratch button.
    val overlayLiveData = MutableLiveData(OverlayConfig())

    // Whether the next card is scratched as soon as the award has flown, or as soon as the dialog closes.
    var autoClaim = false
    var autoClickEnabled = false

    fun viewModel(): MirorioViewModel = model

    fun dialogManager(): DialogController = dialogs

    fun getBinding(): ViewDataBinding = scratchBinding!!

    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T = getBinding() as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ScratchFragmentBinding.inflate(inflater, container, false)
        scratchBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding<ScratchFragmentBinding>()
        shownGold = SensorHolder.getInstance().currentValue()
        binding.header.setWalletBalance(balance = shownGold)
        walletAnimator = FloatAnimator(viewLifecycleOwner) { state -> state.observe(viewLifecycleOwner, WalletBalanceObserver(AwardCallback(this))) }
        SensorHolder.getInstance().valueLiveData().observe(viewLifecycleOwner) { gold ->
            walletAnimator?.animate(binding.header, 800L, shownGold, gold)
            shownGold = gold
        }
        binding.content.actionButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        binding.content.actionButton.setOnClickListener { scratch() }
        model.remaining.observe(viewLifecycleOwner) { left ->
            binding.content.actionButton.text = getString(R.string.mirorio_scratch, left)
        }
        refreshCard()
    }

    // Uncovers the card: its award flies to the wallet and is credited, then the red packet dialog shows it.
    private fun scratch() {
        val award = model.scratch()
        if (award == null) {
            ToastHelper.showToast(getString(R.string.mirorio_no_cards))
            return
        }
        val binding = binding<ScratchFragmentBinding>()
        binding.content.animationView.visibility = View.INVISIBLE
        binding.content.resultImage.visibility = View.VISIBLE
        model.updateAwardValue(GameAwardType.GOLD)
        FlyAnimator.flyViews(binding.root as ViewGroup, binding.content.resultImage, binding.header, 4, AnimationEndListener(this))
        dialogManager().requestWithNetworkCheck(
            RedPacketSuccessDialog.create(award),
            parentFragmentManager,
            RedPacketSuccessDialog::class.java.simpleName,
            MirorioResetCallback(this)
        )
    }

    // Deals a fresh card: its cover shows and the result hides.
    fun refreshCard() {
        val binding = scratchBinding ?: return
        binding.content.animationView.visibility = View.VISIBLE
        binding.content.resultImage.visibility = View.INVISIBLE
        binding.content.animationView.progress = 0f
    }

    fun refresh() = refreshCard()

    // Starts over: today's cards as the view model keeps them, and a fresh card.
    fun reload() {
        model.reload()
        refreshCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        walletAnimator = null
        scratchBinding = null
    }

    // The page as its award and wallet callbacks hold it.
    class AwardCallback(val fragment: MirorioFragment)

    companion object {
        // The card's cover stops where it is before a new card is dealt.
        @JvmStatic
        fun prepareRefresh(fragment: MirorioFragment) {
            fragment.scratchBinding?.content?.animationView?.cancelAnimation()
        }

        // Lets go of the card's cover animation.
        @JvmStatic
        fun clearCache(fragment: MirorioFragment) {
            fragment.scratchBinding?.content?.animationView?.let {
                it.cancelAnimation()
                it.progress = 0f
            }
        }

        // The scratched area is covered again.
        @JvmStatic
        fun resetScratchArea(fragment: MirorioFragment) {
            prepareRefresh(fragment)
            fragment.scratchBinding?.content?.resultImage?.visibility = View.INVISIBLE
        }
    }
}
