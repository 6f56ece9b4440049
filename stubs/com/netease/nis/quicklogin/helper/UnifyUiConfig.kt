package com.netease.nis.quicklogin.helper

import android.content.Context
import android.view.View

/**
 * Stand-in for NetEase's one-tap login page look (not served): only the click on the page's own
 * view that the app adds (another way to sign in); the stand-in shows no page, so nothing clicks it.
 */
class UnifyUiConfig(val onCustomViewClick: (Context, View) -> Unit)
