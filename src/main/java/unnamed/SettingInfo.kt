package unnamed

/**
 * The mine page as the backend answers it for a user: who they are, the pages it links (the
 * third-party SDK list, account cancellation) and its three row sections.
 */
class SettingInfo(
    val nickname: String? = null,
    val avatarUrl: String? = null,
    val sdkList: String? = null,
    val logOutUrl: String? = null,
    val topItems: List<Item>? = null,
    val middleItems: List<Item>? = null,
    val bottomItems: List<Item>? = null
) {
    /** One row: its title, icon, red-dot badge, the page it opens (url) or the rows of that page (items). */
    class Item(
        val title: String = "",
        val icon: String = "",
        val badge: String? = null,
        val url: String = "",
        val items: List<Item> = emptyList()
    ) : java.io.Serializable
}
