/*
 * Wraps display metrics lookups and the ANDROID_ID setting in static helpers that Java can call.
 */
package com.garrilix.common.utils

import android.content.Context
import android.provider.Settings
import android.util.TypedValue
import com.garrilix.common.app.App

/** Screen sizes and unit conversions from a context's display metrics (the app's when none is given). */
object ScreenUtils {
    private fun metrics(context: Context?) = (context ?: App.instance).resources.displayMetrics

    /**
     * Pixels in the current orientation, so width and height swap on rotation.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

    /**
     * applyDimension multiplies by the density, and toInt truncates: 1.5 dp at density 2.75 is
     * 4.125, which gives 4.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)).toInt()

    /**
     * Uses the scaled density, so the user's font size setting changes the result.
     */
    @JvmStatic
    fun sp2px(context: Context?, sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)).toInt()

    /** This device's id (ANDROID_ID). */
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(App.instance.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
