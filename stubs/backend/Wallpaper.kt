package backend

import com.garrilix.common.network.ApiClient
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * The backend stand-in's wallpapers: wallpaper/list (the wallpapers and the report page's
 * address), wallpaper/img/<id>.png (each wallpaper's picture, a PNG in a colour of its own) and
 * wallpaper/report (the report page, naming the wallpaper of its id).
 */
object Wallpaper {
    private val colors = listOf(0x3F51B5, 0x009688, 0xFF9800, 0xE91E63, 0x795548)

    fun register(http: HttpServer) {
        http.createContext("/wallpaper/list") { Backend.answer(it, ::list) }
        http.createContext("/wallpaper/img/") { exchange ->
            val index = exchange.requestURI.path.substringAfterLast('/').removeSuffix(".png").toIntOrNull()?.minus(1)
            if (index == null || index !in colors.indices) send(exchange, 404, "text/plain", ByteArray(0))
            else send(exchange, 200, "image/png", png(colors[index]))
        }
        http.createContext("/wallpaper/report") { exchange ->
            val id = exchange.requestURI.query.orEmpty().split("&").firstOrNull { it.startsWith("id=") }?.removePrefix("id=")
            send(exchange, 200, "text/html; charset=utf-8", "<html><body><h3>举报壁纸 $id</h3></body></html>".toByteArray())
        }
    }

    fun list(p: Map<String, String>): Map<String, Any> {
        val base = ApiClient.baseUrl.trimEnd('/')
        val list = colors.indices.map { mapOf("id" to "${it + 1}", "img" to "$base/wallpaper/img/${it + 1}.png") }
        return Backend.reply(200, "ok") + ("result" to mapOf("report_url" to "$base/wallpaper/report", "list" to list))
    }

    private fun png(color: Int): ByteArray {
        val image = BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { this.color = Color(color); fillRect(0, 0, 90, 160) }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
