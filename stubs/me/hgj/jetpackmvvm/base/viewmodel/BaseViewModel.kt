// Stand-in for JetpackMvvm's BaseViewModel (me.hgj.jetpackmvvm, not served): the screens' view
// model base type.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
