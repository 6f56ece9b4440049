package unnamed

/**
 * 描述　：加载Feed什么模块
 */
data class NativeFeedBean(
    val isDialog: Boolean = true,
    val module_type: String,
    val did: String = "",
    //是否移除视图
    val isRemoveView: Boolean? = true
) {
    /**
     * Lists fields by hand, so a new constructor property will not appear here unless added.
     */
    override fun toString(): String {
        return "NativeFeedBean(isDialog=$isDialog, module_type=$module_type, did=$did, isRemoveView=$isRemoveView)"
    }
}
