package nc;

import android.content.Context;

import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;
import com.tallalix.userinfo.model.Tokens;
import com.torlevia.commonlib.log.DebugLog;

import java.util.HashMap;

import app.login.LoginManager;
import calendar.net.ApiClient;
import retrofit2.Response;

/**
 * Fetches the festival pages (name, date, cards, video) from the calendar server and keeps them
 * for FestivalDataHelper. Runs synchronously; App calls it on a background executor.
 */
public class FestivalManager {

    public static void requestFestivals(Context context) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            Tokens tokens = LoginManager.getInstance().getTokens();
            map.put("token", tokens == null ? "" : tokens.getToken());
            Response<FestivalRes> response = ApiClient.getApi().getFestivals(ApiClient.createBody(map)).execute();
            FestivalRes body = response.body();
            if (body != null && body.getData() != null && body.getData().getList() != null) {
                FestivalDataHelper.saveFestivals(context, body.getData().getList());
            }
        } catch (Exception e) {
            DebugLog.e("FestivalManager", "requestFestivals error: " + e);
        }
    }
}
