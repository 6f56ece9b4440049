/*
 * A non-cancelable, centered dialog fragment that renders HTML rule text held in its arguments.
 * Callers create it with newInstance and then call showWithContent, which stores the text before
 * show runs. onCreateView styles the window, inflates the layout and fills in the text through
 * initViews. The showing flag is set when the views are built and cleared in onDismiss. show first
 * removes the fragment from the manager, and if that normal path throws it falls back to
 * showSafely, which adds the fragment while tolerating state loss.
 */
package com.garrilix.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.common.R

/**
 * 类描述：规则说明h5弹框
 */
class RulesH5DialogFragment : DialogFragment(), View.OnClickListener {
    private var closeView: TextView? = null
    private var activity: Activity? = null
    private var dialog: Dialog? = null
    /**
     * True from view creation until dismissal; read through isShowing.
     */
    private var showing = false
    // Kept in the arguments, so a dialog the system recreates shows it again.
    private var content: String?
        get() = arguments?.getString("content")
        set(value) = (arguments ?: Bundle().also { arguments = it }).putString("content", value)

    private fun initViews(customView: View) {
        showing = true
        closeView = customView.findViewById<TextView>(R.id.closeTv)
        val ruleContentTv = customView.findViewById<TextView>(R.id.ruleContentTv)!!
        closeView!!.setOnClickListener(this)
        // Content must already be set, since it is read only when the view is created; without
        // it the text is empty.
        ruleContentTv.text = Html.fromHtml(content.orEmpty())
    }

    /**
     * Only the close view is wired to this listener, and it dismisses even after the host state
     * has been saved.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.closeTv) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // 获取Dialog和Activity的引用
        dialog = getDialog()
        activity = getActivity() // 获取宿主Activity的引用

        // 确保Activity不为null
        if (dialog != null && activity != null) {
            dialog!!.setCanceledOnTouchOutside(false) // 点击外部不消失
            dialog!!.setCancelable(false)

            val window = dialog!!.getWindow()
            val layoutParams = window!!.getAttributes()
            layoutParams.gravity = Gravity.CENTER

            window.setAttributes(layoutParams)
            // A transparent window background leaves the inflated layout's own background as the
            // visible shape.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }



        val customView = inflater.inflate(R.layout.dialog_rules_h5, container, false)

        initViews(customView)

        // 返回键监听
        getDialog()!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAllowingStateLoss()
                    return false
                } else {
                    return false
                }
            }
        })

        return customView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        showing = false
    }

    /**
     * Removing this instance first clears any earlier add before super.show adds it again. Any
     * exception, such as a commit after state is saved, sends control to showSafely.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // 在调用父类 show 方法之前，移除已存在的对话框
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {

            this.showSafely(manager, tag)
        }
    }

    /**
     * Mirrors what DialogFragment.show does: it uses reflection on the private fields to mark the
     * fragment as not dismissed and as shown by this call. It then adds the fragment with
     * commitAllowingStateLoss, so a saved state does not throw. If a field lookup fails, the error
     * is only printed and the add still happens.
     */
    fun showSafely(manager: FragmentManager, tag: String?) {
        try {
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.setAccessible(true)
            dismissedField.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.setAccessible(true)
            shownByMeField.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    val isShowing: Boolean
        get() = showing

    /**
     * Content is held in the arguments, so it must be set before show and is restored after
     * recreation.
     */
    fun showWithContent(manager: FragmentManager, tag: String?, content: String?) {
        this.content = content
        show(manager, tag)
    }

    companion object {
        /**
         * Attaches an empty Bundle so the content setter writes into existing arguments instead of
         * creating them later.
         */
        @JvmStatic
        fun newInstance(): RulesH5DialogFragment {
            val fragment = RulesH5DialogFragment()
            val bundle = Bundle()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
