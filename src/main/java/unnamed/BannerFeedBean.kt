package unnamed

/**
 * Defaults apply only when an argument is omitted; an explicit null stays null.
 */
data class BannerFeedBean(
    val smallAdType: Int? = 1,//广告样式
    var module_type: String? = "",//数据类型
    val isDarkStyle: Boolean? = false// 暗黑模式 true：是夜间模式
)
