// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served): a popup whose content sits centred.
package com.lxj.xpopup.core

import android.content.Context

open class CenterPopupView(context: Context) : BasePopupView(context)
