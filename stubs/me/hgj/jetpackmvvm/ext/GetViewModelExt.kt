// Stand-in for JetpackMvvm's GetViewModelExt (me.hgj.jetpackmvvm, not served): the view model class a
// generic screen names as its first type argument.
package me.hgj.jetpackmvvm.ext

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM = (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
