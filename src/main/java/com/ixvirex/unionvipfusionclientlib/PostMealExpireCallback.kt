/*
 * Callback for requestWithCheck that launches PostMealExpireCoroutine on the IO dispatcher within
 * CommunicationManager.scope and hands it the service it receives.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import communication.CommunicationServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PostMealExpireCallback(
    private val vipPkg: String,
    private val mealExpire: MealExpire,
) :
    Function3<CommunicationServer?, String, String?, Unit> {

    override fun invoke(service: CommunicationServer?, vipPkg: String, extra: String?) {
        CommunicationManager.scope.launch(Dispatchers.IO) {
            // Uses the constructor's vipPkg; the invoke parameter of that name is ignored.
            PostMealExpireCoroutine(this@PostMealExpireCallback.vipPkg, mealExpire, service).run()
        }
    }
}
