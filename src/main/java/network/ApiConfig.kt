package network

/**
 * 外网配置
 */
object ApiConfig {
    val BASE_URL = calendar.net.ApiClient.baseUrlFor("vip", "https://api.example")
}
