package com.obtezo.zmcalendar.feature.main.news

import android.app.Application
import android.os.Looper
import com.obtezo.zmcalendar.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A channel's first page of news comes from the (local) news server into the view model's result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SouhuNewsViewModelTest {

    @Test
    fun firstPageOfAChannelIsLoaded() {
        // The stub server is started before the view model is created and loads.
        StubServer.start()
        val model = SouhuNewsViewModel()
        // loadChannels must already hold a value here, because it is read right away.
        model.setChannelId(model.loadChannels().value!![0].id)
        model.load(null, NewsListFragment.ACTION_REFRESH)
        // Polls up to 200 times 25 ms and stops once a result is set.
        for (i in 0 until 200) {
            if (model.result.value != null) break
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val result = model.result.value
        assertNotNull("news answered", result?.data)
        assertEquals(NewsListFragment.ACTION_REFRESH, result!!.action)
        // The expected title is the first item the stub server returns.
        assertEquals("春运首日全国铁路发送旅客超千万人次", result.data!![0].title)
    }
}
