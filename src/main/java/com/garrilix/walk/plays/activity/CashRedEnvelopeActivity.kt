/*
 * Shows a page with no layout file: one centered TextView built in code, holding the
 * home_step_cash_red_envelope string.
 */
package com.garrilix.walk.plays.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.walk.R

/** The cash red envelope's page, opened from the home page's cash red envelope. */
class CashRedEnvelopeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The TextView is the whole content view and fills the window, so centering its text puts
        // it mid-screen.
        setContentView(TextView(this).apply {
            setText(R.string.home_step_cash_red_envelope)
            gravity = Gravity.CENTER
        })
    }
}
