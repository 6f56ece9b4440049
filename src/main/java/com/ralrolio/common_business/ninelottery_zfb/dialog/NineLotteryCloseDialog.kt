/*
 * A full-screen popup that dims the window behind it and offers two buttons. The popup library
 * inflates the layout named by getImplLayoutId, and onCreate binds that view and wires the
 * buttons. Each button dismisses the popup and then reports the choice to the caller as an Int: 0
 * for btnFirst, 1 for btnSecond.
 */
package com.ralrolio.common_business.ninelottery_zfb.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogNineLotteryCloseBinding
import com.garrilix.common.app.App
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class NineLotteryCloseDialog(
    activity: Activity,
    private val callback: (Int) -> Unit
) : FullScreenPopupView(activity) {

    /**
     * Stays null until onCreate binds the inflated popup view.
     */
    var binding: DialogNineLotteryCloseBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_nine_lottery_close

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(App.instance)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        if (dialog != null) {
            val attrs = dialog?.window?.attributes
            // Shades the content behind at 70%; writing the attributes back and adding
            // FLAG_DIM_BEHIND make the dim apply.
            attrs!!.dimAmount = 0.7f
            dialog?.window?.attributes = attrs
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            btnFirst.setOnClickListener {
                // Dismissal starts before the callback runs, so the caller receives 0 from a popup
                // that is already closing.
                dismiss()
                callback.invoke(0)
            }
            btnSecond.setOnClickListener {
                dismiss()
                callback.invoke(1)
            }
        }
    }

}
