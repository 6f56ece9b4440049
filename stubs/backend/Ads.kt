package backend

import com.garrilix.common.network.ApiClient
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * The backend stand-in's in-house ads (TuiAdModel): each ad slot serves one ad (image, landing
 * page, title, the app it is for), its exposures and clicks are counted per user, and its image
 * is drawn here.
 */
object Ads {
    private class Ad(val landing: String, val title: String, val image: String, val pkg: String = "", val color: Int)

    private val slots = mapOf(
        "ta_walk" to Ad("https://example.com/ta/walk?slot=ta_walk", "走路有礼", "png", color = 0xFFE53935.toInt()),
        "ta_alipay" to Ad("alipays://platformapi/startapp?appId=20000067", "支付宝红包", "gif", color = 0xFF1677FF.toInt()),
        "ta_partner" to Ad("https://example.com/ta/partner?slot=ta_partner", "合作应用", "png", "com.example.partner", 0xFF43A047.toInt())
    )

    /** Per user: exposures and clicks, keyed "slot:show" and "slot:click". */
    val reports = HashMap<String, HashMap<String, Int>>()

    fun register(http: HttpServer) {
        http.createContext("/ta/ad") { Backend.answer(it, ::ad) }
        http.createContext("/ta/report") { Backend.answer(it, ::report) }
        http.createContext("/ta/img/") { ex ->
            val slot = ex.requestURI.path.substringAfterLast('/').substringBefore('.')
            val ad = slots[slot]
            val bytes = ByteArrayOutputStream().also { out ->
                if (ad != null) {
                    val img = BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB)
                    for (x in 0 until 60) for (y in 0 until 60) img.setRGB(x, y, ad.color)
                    ImageIO.write(img, ad.image, out)
                }
            }.toByteArray()
            ex.sendResponseHeaders(if (ad == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
    }

    /** The ad of the slot ad_id, with report URLs that name the slot; a slot it doesn't know is refused. */
    private fun ad(p: Map<String, String>): Map<String, Any> {
        val slot = p["ad_id"].orEmpty()
        val ad = slots[slot] ?: return Backend.reply(404, "广告位不存在")
        val base = ApiClient.baseUrl
        return Backend.reply(200, "ok") + ("data" to mapOf(
            "imageUrl" to "$base/ta/img/$slot.${ad.image}",
            "activityUrl" to ad.landing,
            "extTitle" to ad.title,
            "packageName" to ad.pkg,
            "reportExposureUrl" to "$base/ta/report?slot=$slot&kind=show",
            "reportClickUrl" to "$base/ta/report?slot=$slot&kind=click"
        ))
    }

    /** Counts an exposure or a click of the slot's ad for the user. */
    private fun report(p: Map<String, String>): Map<String, Any> {
        val slot = p["slot"].orEmpty()
        val kind = p["kind"].orEmpty()
        if (slot !in slots || kind !in setOf("show", "click")) return Backend.reply(404, "上报无效")
        val counts = reports.getOrPut(p["userId"].orEmpty()) { HashMap() }
        counts["$slot:$kind"] = (counts["$slot:$kind"] ?: 0) + 1
        return Backend.reply(200, "ok")
    }
}
