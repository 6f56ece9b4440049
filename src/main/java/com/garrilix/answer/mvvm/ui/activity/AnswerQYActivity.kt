/*
 * Hosts the idiom-answering fragment as the activity's whole content.
 */
package com.garrilix.answer.mvvm.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment

/** The limited activity's answering, for users signed up to it: the idiom questions in a window of their own. */
class AnswerQYActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, AnswerPicGuessIdiomFragment()).commit()
        }
    }
}
