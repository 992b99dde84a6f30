package com.tallalix.sh_news

// 自定义异常
data class ApiException(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause)
