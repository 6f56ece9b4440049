/*
 * Shows one of two permission messages, chosen by the settings action in its arguments. The open
 * button dismisses the dialog first and then runs onOpen. Create it through newInstance: onOpen is
 * held in a field, not in the arguments bundle, so newInstance is the only place that sets it.
 */
package com.garrilix.ccjx.ui.dialog

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garrilix.ccjx.R

/**
 * Tells which system access a settings screen (its action) grants; "open" closes the dialog and
 * runs onOpen, which opens that screen.
 */
class DialogAskPermission : DialogFragment() {
    private var onOpen: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_ask_permission, container, false)
        // Any other action falls to the write-settings text, and so does a missing argument, which
        // reads as null.
        val usage = requireArguments().getString(KEY_ACTION) == Settings.ACTION_USAGE_ACCESS_SETTINGS
        view.findViewById<TextView>(R.id.tv_ask_permission_content)!!
            .setText(if (usage) R.string.ask_permission_usage_access else R.string.ask_permission_write_settings)
        view.findViewById<View>(R.id.tv_ask_permission_open)!!.setOnClickListener {
            dismiss()
            onOpen?.invoke()
        }
        return view
    }

    companion object {
        private const val KEY_ACTION = "action"

        fun newInstance(action: String, onOpen: () -> Unit) = DialogAskPermission().apply {
            arguments = Bundle().apply { putString(KEY_ACTION, action) }
            this.onOpen = onOpen
        }
    }
}
