/*
 * Declares Retrofit suspend endpoints for fetching couplet categories and for searching couplets,
 * either with typed query parameters or with a map keyed by the companion's parameter names.
 */
package com.ixvirex.couplet.data

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CoupletApi {
    companion object {
        const val KEYWORDS = "keywords"
        const val CATEGORY_ID = "categoryId"
        const val WORD_COUNT = "wordCount"
        const val PAGE = "page"
        const val PAGE_SIZE = "pageSize"
    }

    /**
     * 所有对联类别
     */
    @GET("/couplets/categories")
    suspend fun fetchCategories(): Response<List<CoupletCategoryInfo>>

    /**
     * Page defaults to 0 and page size to 20; without a leading slash, this path resolves relative
     * to the base URL's path.
     */
    @GET("couplets/list")
    suspend fun search(
        @Query(KEYWORDS) keywords: String,
        @Query(CATEGORY_ID) categoryId: Int,
        @Query(WORD_COUNT) wordCount: Int,
        @Query(PAGE) page: Int = 0,
        @Query(PAGE_SIZE) pageSize: Int = 20,
    ): Response<Couplets>

    @GET("couplets/list")
    suspend fun searchCoupletsByParams(@QueryMap param: Map<String, @JvmSuppressWildcards Any>): Response<Couplets>
}
