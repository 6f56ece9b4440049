/*
 * Every method has an empty default, so a page overrides only the outcomes of the bindings it
 * starts, and all other outcomes are silently ignored.
 */
package unnamed

import com.garrilix.common.bean.tx.WechatBean

/**
 * What the Alipay and WeChat bind presenters (AliBindPresenter, WechatBindPresenter) tell the page
 * that started a binding; a page answers the ones it starts.
 */
interface HomeBindContract {
    fun onBindZfbSuccess() {}

    fun onBindZfbFail(info: String?) {}

    fun onBindWxSuccess(bean: WechatBean?) {}

    fun onBindWxFail(info: String?) {}
}
