package com.garrilix.mvvm.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * An activity that hosts one fragment filling its content. The fragment handed to startFragment is
 * shown as it is (it may take constructor arguments); one that can't be had so is made anew from
 * its class and arguments. A fragment may take the back presses over (setBackInterceptEnabled): they
 * then arrive through backPressedLiveData instead of closing the activity.
 */
open class BaseReplaceFragmentActivity : AppCompatActivity() {
    private val backPressed = MutableLiveData<Boolean>()
    private var backIntercepted = false

    fun backPressedLiveData(): LiveData<Boolean> = backPressed

    fun setBackInterceptEnabled(enabled: Boolean) {
        backIntercepted = enabled
    }

    /** Whether back can return to a screen of the app under this one. */
    fun canHandleBack() = !isTaskRoot

    override fun onBackPressed() {
        if (backIntercepted) backPressed.value = true else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(KEY_FRAGMENT)!!
            val fragment = handed?.takeIf { it.javaClass.name == name }?.also { handed = null }
                ?: supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
                    .apply { arguments = intent.getBundleExtra(KEY_ARGUMENTS) }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val KEY_FRAGMENT = "replace_fragment"
        private const val KEY_ARGUMENTS = "replace_fragment_arguments"

        /** The fragment last handed to startFragment, until its activity shows it. */
        private var handed: Fragment? = null

        @JvmStatic
        fun startFragment(fragment: Fragment, context: Context?) {
            handed = fragment
            context?.startActivity(Intent(context, BaseReplaceFragmentActivity::class.java)
                .putExtra(KEY_FRAGMENT, fragment.javaClass.name)
                .putExtra(KEY_ARGUMENTS, fragment.arguments))
        }
    }
}
