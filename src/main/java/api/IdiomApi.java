package api;

import com.obtezo.zmcalendar.feature.idiom.bean.IdiomExplainResult;
import com.obtezo.zmcalendar.feature.idiom.bean.IdiomInputResult;
import com.obtezo.zmcalendar.feature.idiom.bean.IdiomIntroduction;
import com.obtezo.zmcalendar.feature.idiom.bean.IdiomNodeResult;
import com.obtezo.zmcalendar.feature.idiom.bean.JielongBean;
import com.obtezo.zmcalendar.feature.idiom.bean.PaihangItemResult;
import com.obtezo.zmcalendar.feature.idiom.bean.PaihangReult;
import com.obtezo.zmcalendar.feature.idiom.bean.PeriodResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the idiom chain (成语接龙); paths are relative to ApiClient's base URL.
 */
public interface IdiomApi {

    /**
     * Every idiom endpoint is a POST whose body the caller has already serialised. Each returns a
     * Call the caller must execute or enqueue.
     */
    @POST("idiom/input")
    Call<IdiomInputResult> postInputIdiom(@Body RequestBody body);

    @POST("idiom/paihang")
    Call<PaihangReult> postPaihang(@Body RequestBody body);

    /**
     * The item ranking endpoint sits under the same paihang path but returns its own result type.
     */
    @POST("idiom/paihang/item")
    Call<PaihangItemResult> postPaihangItem(@Body RequestBody body);

    @POST("idiom/explain")
    Call<IdiomExplainResult> postIdiomExplain(@Body RequestBody body);

    @POST("idiom/node")
    Call<IdiomNodeResult> postIdiomNode(@Body RequestBody body);

    @POST("idiom/introduction")
    Call<IdiomIntroduction> postIdiomIntroduction(@Body RequestBody body);

    /**
     * This answers with PeriodResult, not JielongBean, though both concern the chain.
     */
    @POST("idiom/period")
    Call<PeriodResult> postPeriodJielong(@Body RequestBody body);

    /**
     * The chain step itself; its reply is JielongBean.
     */
    @POST("idiom/jielong")
    Call<JielongBean> postJielong(@Body RequestBody body);
}
