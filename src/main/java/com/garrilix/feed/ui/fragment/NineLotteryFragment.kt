// kotlinc here doesn't see the stand-in ViewDataBinding (a source in stubs/) as the bound that
// BRVAH's compiled BaseDataBindingHolder names; the bindings do extend it.
@file:Suppress("UPPER_BOUND_VIOLATED")

package com.garrilix.feed.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.feed.R
import com.garrilix.feed.databinding.DialogNineLotteryRandomGoldResultBinding
import com.garrilix.feed.databinding.FragmentNineLotteryGroupBinding
import com.garrilix.feed.databinding.ItemNineLotteryGridGroupBinding
import com.garrilix.feed.ui.dialog.NineLotteryResultDialog
import com.garrilix.feed.ui.dialog.WithdrawRedResultDialog
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import unnamed.UserInfo

/**
 * The chat group's nine-grid lottery: the server's eight prizes round the start in the middle. A
 * draw at the server lights its prize and ends the lottery with the reward callback: money paid
 * out shows WithdrawRedResultDialog, nothing NineLotteryResultDialog, gold a result over the grid.
 */
class NineLotteryFragment : DialogFragment() {
    companion object {
        /** The start's cell, in the middle of the grid. */
        private const val START = 4

        fun newInstance() = NineLotteryFragment()
    }

    private lateinit var binding: FragmentNineLotteryGroupBinding
    /**
     * Called once for each successful draw, whatever was won, before the result is shown; it stays
     * null until setRewardCallback is called.
     */
    private var rewardCallback: (() -> Unit)? = null
    private val cells = CellAdapter()

    fun setRewardCallback(callback: () -> Unit) {
        rewardCallback = callback
    }

    fun show(manager: FragmentManager) = show(manager, "NineLotteryFragment")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nine_lottery_group, container, false)
        binding.ivClose.setOnClickListener { dismiss() }
        // Three columns make a 3x3 grid of nine cells, so position 4 is the middle cell (row 1,
        // column 1, counting from 0).
        binding.rvGrid.layoutManager = GridLayoutManager(context, 3)
        binding.rvGrid.adapter = cells
        // Only the start cell draws; taps on prize cells are ignored. With fewer than four prizes,
        // the start lands before position 4 and no tap draws.
        cells.setOnItemClickListener { _, _, position -> if (position == START) lottery("1", ::onDraw) }
        lottery("0", ::showPrizes)
        return binding.root
    }

    /** The dialog nine tenths of the screen wide, so that each prize fits on one line in its cell. */
    override fun onStart() {
        super.onStart()
        // Multiplying before dividing keeps the integer width close: 1079 px gives 971, where 1079
        // / 10 * 9 would give 963.
        dialog?.window?.setLayout(ScreenUtils.getScreenWidth(context) * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Asks the server for the prizes (draw "0") or a draw ("1"). */
    private fun lottery(draw: String, onOk: (JsonObject) -> Unit) = ApiClient.post("chat_group/lottery",
        mapOf("uid" to UserInfo.getInstance().getUserId(), "draw" to draw), JsonObject::class.java, { json, code, msg ->
            if (!isAdded) return@post
            // The reply can arrive after the dialog is gone, and getString and the binding need an
            // attached fragment, so late replies are dropped. A non-200 code or a missing body
            // shows the server's message instead.
            if (code == 200 && json != null) onOk(json) else ToastUtils.show(msg)
        }, { error, _ -> ToastUtils.show(error) })

    private fun showPrizes(json: JsonObject) {
        val prizes = json.getAsJsonArray("prizes").map { label(it.asJsonObject["kind"].asString, it.asJsonObject["value"].asString) }
        // Eight prizes become nine cells: prizes 0 to 3, then the start label, then prizes 4 to 7,
        // so the start sits at position 4.
        cells.setList(prizes.take(START) + getString(R.string.nine_lottery_start) + prizes.drop(START))
        binding.tvChances.text = getString(R.string.nine_lottery_chances, json["chances"].asInt)
    }

    /**
     * Any kind other than money or gold gets the no-prize label.
     */
    private fun label(kind: String, value: String) = when (kind) {
        "money" -> "${value}元"
        "gold" -> getString(R.string.nine_lottery_gold, value)
        else -> getString(R.string.nine_lottery_none)
    }

    private fun onDraw(json: JsonObject) {
        // A draw reply goes through showPrizes too, so it must also carry the prizes and the
        // chances left.
        showPrizes(json)
        val index = json["index"].asInt
        // The server's index counts prizes only, so it skips past the start cell: index 3 lights
        // cell 3, index 4 lights cell 5, and index 7 lights cell 8.
        cells.selected = if (index < START) index else index + 1
        // setList in showPrizes redrew the cells before selected changed, so they are redrawn
        // again to light the drawn one.
        cells.notifyDataSetChanged()
        rewardCallback?.invoke()
        // Taken before any dismiss(), so the popups are built on the host activity after this
        // dialog closes.
        val activity = requireActivity()
        val value = json["value"].asString
        when (json["kind"].asString) {
            "gold" -> DataBindingUtil.inflate<DialogNineLotteryRandomGoldResultBinding>(layoutInflater,
                R.layout.dialog_nine_lottery_random_gold_result, binding.flResult, true).run {
                // Gold keeps the lottery open, with the result shown over the grid; only its OK
                // button closes the dialog.
                tvGold.text = getString(R.string.nine_lottery_gold, value)
                tvOk.setOnClickListener { dismiss() }
            }
            "money" -> {
                dismiss()
                XPopup.Builder(activity).asCustom(WithdrawRedResultDialog(activity).apply {
                    content = "${value}元"
                    continueCallback = {}
                    showCallback = {}
                }).show()
            }
            else -> {
                dismiss()
                XPopup.Builder(activity).asCustom(NineLotteryResultDialog(activity).apply {
                    groupType = 1
                    resultCallback = {}
                }).show()
            }
        }
    }

    /** The grid's cells: the prizes and the start; the drawn prize is lit. */
    private class CellAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemNineLotteryGridGroupBinding>>(R.layout.item_nine_lottery_grid_group) {
        /**
         * -1 matches no layout position, so no cell is lit until a draw sets this.
         */
        var selected = -1

        override fun convert(holder: BaseDataBindingHolder<ItemNineLotteryGridGroupBinding>, item: String) {
            holder.dataBinding?.tvPrize?.run {
                text = item
                // Set on every bind, so a recycled cell loses the light; state-list resources on
                // the cell can style the selected state.
                isSelected = (holder as RecyclerView.ViewHolder).layoutPosition == selected
            }
        }
    }
}
