/*
 * Captures the Response-of-category-list type so Gson can deserialize the generic payload.
 */
package com.ixvirex.couplet.data

import com.google.gson.reflect.TypeToken

class CategoryListResponseType : TypeToken<Response<List<CoupletCategoryInfo>>>()
