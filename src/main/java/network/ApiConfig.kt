package network

/**
 * 外网配置
 */
object ApiConfig {
    const val BASE_URL = "https://api.example"
}
