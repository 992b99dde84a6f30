/*
 * Callback contract through which a caller receives a typed ApiResponse for a request.
 */
package com.ixvirex.unionvipfusionclientlib.util

import com.ixvirex.unionvipfusionclientlib.data.remote.model.ApiResponse

interface ApiCallback<T> {
    fun onResponse(response: ApiResponse<T>)
}
