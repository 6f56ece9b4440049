/*
 * Shows a bottom sheet with a text field and tracks at most one sheet at a time through the shared
 * currentView. show dismisses any sheet still showing, then builds and shows a new one; onCreate
 * binds the layout and wires the listeners. Each edit toggles the send button and goes to
 * afterTextChangedListener. The IME send action or a tap on tvSend hands trimmed, non-empty text
 * to sendListener and closes the sheet. A layout listener on the decor view closes the sheet once
 * the keyboard hides after having shown, and onDismiss unregisters it.
 */
package com.garrilix.feed.chat_group.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.garrilix.common.utils.ToastUtils
import com.garrilix.feed.R
import com.garrilix.feed.databinding.ChatGroupDialogInputBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.LogUtils
import unnamed.clickNoRepeat

@SuppressLint("ViewConstructor")
class ChatGroupInputDialog private constructor(
    private val activity: Activity,
    private val afterTextChangedListener: (String) -> Unit,
    private val sendListener: (String) -> Unit,
) : BottomPopupView(activity) {
    /**
     * This is null until onCreate binds popupImplView, so the ?. calls made before that do
     * nothing.
     */
    private var binding: ChatGroupDialogInputBinding? = null

    // Whether the keyboard has shown since the sheet opened.
    private var keypadShown = false

    // The keyboard counts as closed when the decor height minus the visible frame height is
    // under 100 px. With a height of 2340, a frame of 0..1500 gives 840 and the keyboard shows.
    // A frame of 0..2300 gives 40: once the keyboard has shown, the sheet dismisses.
    private val keypadListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        val screenHeight = activity.window.decorView.height
        val keypadHeight = screenHeight - (r.bottom - r.top)

        // Math.abs means a visible frame taller than the decor view also counts as a shown
        // keyboard.
        if (Math.abs(keypadHeight) >= 100) {
            keypadShown = true
        } else if (keypadShown) { // 键盘被关闭
            dismiss()
        }
    }

    companion object {
        /**
         * A single slot shared across the process by every activity; it holds the most recently
         * shown sheet.
         */
        private var currentView: BasePopupView? = null

        fun show(
            activity: Activity?,
            afterTextChangedListener: (String) -> Unit,
            sendListener: (String) -> Unit,
        ): BasePopupView {
            if (currentView?.isShow == true) {
                currentView?.dismiss()
            }

            val builder = XPopup.Builder(activity).apply {
                භ(false)
                ഞ(true)
                Ἱ(true)
                ࡉ(false)
                ᢳ(false)
                ਦ(true)
                ජ(true)
                ᎎ(true)
            }
            val dialog = ChatGroupInputDialog(
                activity!!,
                { afterTextChangedListener.invoke(it) },
                { sendListener.invoke(it) }
            )
            builder.asCustom(dialog)
            // currentView is set before show, so this sheet is the one that onDismiss later
            // compares against.
            currentView = dialog

            currentView?.show()

            return currentView!!
        }
    }

    private fun initEvent() {
        binding?.apply {
            etInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The button is activated for any non-empty text, including spaces only, even
                    // though sendText rejects text that is blank after trimming.
                    this@ChatGroupInputDialog.binding?.tvSend?.isActivated = !TextUtils.isEmpty(s)
                    afterTextChangedListener.invoke(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            etInput.setOnEditorActionListener { _, actionId, _ ->
                LogUtils.d("ChatGroupInputDialog", "actionId_is_$actionId")
                // Only the send action is consumed; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText()
                    return@setOnEditorActionListener true
                }
                false
            }

            tvSend.clickNoRepeat {
                sendText()
            }
        }

        // The listener is added on each onCreate and removed in onDismiss.
        activity.window.decorView.viewTreeObserver?.addOnGlobalLayoutListener(keypadListener)
    }

    private fun sendText() {
        // A null binding or null content becomes an empty string; input "  hi " is sent as "hi".
        val content = binding?.content?.trim() ?: ""
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(context.getString(R.string.chat_group_what_you_say))
            return
        }
        sendListener.invoke(content)
        binding?.content = ""
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.chat_group_dialog_input

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initEvent()
    }

    override fun onDismiss() {
        super.onDismiss()
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(keypadListener)
        // The identity check protects a newer sheet's slot. show sets currentView to the new sheet
        // after dismissing the old one, so the old sheet's onDismiss must not clear it.
        if (currentView === this) currentView = null
    }
}
