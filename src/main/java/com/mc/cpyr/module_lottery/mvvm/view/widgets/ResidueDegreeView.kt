/*
 * Inflates a layout holding a switch and a text label, then initialises both from XML attributes.
 * The count defaults to 50 and the auto flag defaults to true. The setters refresh the label and
 * the switch state, and they depend on init having bound both views first. A listener added with
 * setSwitchListener is called whenever setAutoLottery changes the checked state.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.crypto.StringCipher as StringDecoder
import cn.umvandroiduq.ptctsalloy.R.id as LotteryIds
import cn.umvandroiduq.ptctsalloy.R.layout as LotteryLayouts
import app.ui.cashprogress.lottery.LotteryStyleables

class ResidueDegreeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private var autoNum = 50
    private var autoLottery = true

    private lateinit var autoSwitch: SwitchCompat
    private lateinit var residueText: AppCompatTextView

    init {
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the lookups below search its children.
        val inflate = inflate(context, LotteryLayouts.lottery_view_residue_degree, this)
        val typedArray = context.obtainStyledAttributes(attrs, LotteryStyleables.ResidueDegreeView)
        val num = typedArray.getInt(LotteryStyleables.ResidueDegreeView_exchange_lottery_num, 50)
        val auto = typedArray.getBoolean(LotteryStyleables.ResidueDegreeView_isAuto, true)
        typedArray.recycle()

        autoSwitch = inflate.findViewById(LotteryIds.residue_degree_sv)
        residueText = inflate.findViewById(LotteryIds.residue_degree_tv)

        setAutoNum(num)
        // No listener exists yet at this point, so setting the initial checked state calls no
        // callback.
        setAutoLottery(auto)
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }

    fun setAutoNum(num: Int) {
        this.autoNum = num
        // A negative count is still stored, but the label keeps its previous text; otherwise the
        // decoded prefix is joined with the number, e.g. 50 appended to the prefix.
        if (num >= 0) residueText.text =
            StringDecoder.decode(byteArrayOf(), 225) + num
    }

    fun setAutoLottery(auto: Boolean) {
        this.autoLottery = auto
        // A listener registered through setSwitchListener is called only when this changes the
        // checked state.
        autoSwitch.isChecked = auto
    }

}
