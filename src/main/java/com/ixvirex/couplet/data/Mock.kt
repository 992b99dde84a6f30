/*
 * Supplies a CoupletApi implementation that answers every call with Gson-parsed responses from
 * embedded JSON and makes no network requests. The search result is parsed once, when the object
 * is created, and the same Response instance is returned to every search caller. The category
 * list, by contrast, is parsed again on each call, so each caller gets a new instance.
 */
package com.ixvirex.couplet.data

import com.google.gson.Gson
import kotlinx.coroutines.delay

object Mock {
    val apiServer: CoupletApi = object : CoupletApi {

        val gson = Gson()

        // Parsed eagerly during initialization. Its data and msg are var properties, so a caller
        // that mutates the returned Response changes what every later search call sees.
        val searchResponse =
            gson.fromJson<Response<Couplets>>(
                """{
    "code": 0,
    "data": {
        "couplets": [
            {
                "horizontalScroll": "国泰民安",
                "leftRoll": "和和顺顺千家乐",
                "rightRoll": "月月年年百姓福",
                "backgroundURL": "https://images.example/couplet/background.png"
            },
            {
                "horizontalScroll": "国泰民安",
                "leftRoll": "和和顺顺千家乐",
                "rightRoll": "月月年年百姓福",
                "backgroundURL": "https://images.example/couplet/background.png"
            }
        ],
        "hasNext": false
    },
    "msg": "获取成功"
}""",
                SearchResponseType().type
            )

        // Ignores all of its arguments, so every keyword, category, word count and page gives
        // identical content.
        override suspend fun search(
            keywords: String,
            categoryId: Int,
            wordCount: Int,
            page: Int,
            pageSize: Int
        ): Response<Couplets> {
            return searchResponse
        }

        override suspend fun searchCoupletsByParams(param: Map<String, Any>): Response<Couplets> {
            // Suspends for 3000 ms without blocking the thread before returning the shared
            // response.
            delay(3000)
            return searchResponse
        }

        override suspend fun fetchCategories(): Response<List<CoupletCategoryInfo>> {
            // Builds a two-level tree with ids 1 and 2 at the top. Leaf entries such as 10, 11 and
            // 15 have null children.
            val response = gson.fromJson<Response<List<CoupletCategoryInfo>>>(
                """{
    "code": 0,
    "data": [
        {
            "id": 1,
            "name": "节令联",
            "children": [
                {
                    "id": 10,
                    "name": "春节",
                    "children": null
                },
                {
                    "id": 11,
                    "name": "元旦",
                    "children": null
                }
            ]
        },
        {
            "id": 2,
            "name": "行业贺联",
            "children": [
                {
                    "id": 15,
                    "name": "互联网",
                    "children": null
                }
            ]
        }
    ],
    "msg": "获取成功"
}""", CategoryListResponseType().type
            )
            return response
        }
    }
}
