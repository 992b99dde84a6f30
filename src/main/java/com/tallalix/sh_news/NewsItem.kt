/*
 * Read-only view of a news entry's link, id and recomInfo.
 */
package com.tallalix.sh_news

interface NewsItem {
    val h5Link: String?
    val newsId: String?
    val recomInfo: String?
}
