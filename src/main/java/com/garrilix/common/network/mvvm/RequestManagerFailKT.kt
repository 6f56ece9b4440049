package com.garrilix.common.network.mvvm

/** What a view model does with a request's answer: onOk with its data, onFail with why there is none. */
class RequestManagerFailKT<T>(val onOk: (T) -> Unit, val onFail: (String) -> Unit)
