/*
 * Two-way sync between local databases and a server, keyed by integer data type. The constructor
 * opens the repositories and DAOs and registers a SyncHandler for each of types 1 to 6 in syncers.
 * syncFromServer sends the token and the stored version. On code 0 it decodes the encrypted reply
 * into Datas lists on an executor, applies each list through its handler, saves the new version if
 * all were applied, and then uploads local changes. uploadLocalChanges sends one encrypted request
 * per type that has changes, and syncDbToServer does the same for a single type.
 * SyncResultCallback handles each reply. The version in CalendarPrefs under SYNC_VERSION_KEY is
 * the state shared by every path.
 */
package app.sync;

import android.app.Application;
import android.content.Context;

import com.tallalix.bill.database.BillRoomDatabase;
import com.tallalix.memo.database.MemoRoomDatabase;
import com.tallalix.others.sync.model.Datas;
import com.tallalix.others.sync.model.Request;
import com.tallalix.others.sync.model.Result;
import com.tallalix.others.util.HttpUtil;
import com.tallalix.userinfo.model.Tokens;
import com.google.gson.Gson;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.TaskExecutor;

import app.bill.dao.BillDao;
import app.bill.dao.BillMonthDao;

import app.login.LoginManager;

import app.memo.dao.MemoDao;

import app.mood.AnniversaryRepository;
import app.mood.BirthdayRepository;
import app.mood.ScheduleRepository;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.sync2.AnniversarySync;
import app.sync2.BillMonthSync;
import app.sync2.BillSync;
import app.sync2.BirthdaySync;
import app.sync2.DateConverter;
import app.sync2.MemoSync;
import app.sync2.SyncHandler;

public class DataSyncManager {
	public static final String SYNC_VERSION_KEY = "sync_version_code";
	public static final String ENCRYPT_KEY = "SYNC_ENCRYPT_KEY_PLACEHOLDER";
	public static final int SYNC_TYPE_4 = 4;
	public static final int SYNC_TYPE_3 = 3;
	public static final int SYNC_TYPE_5 = 5;
	public static final int SYNC_TYPE_1 = 1;
	public static final int SYNC_TYPE_6 = 6;
	public static final int SYNC_TYPE_2 =2;
	public static final int SYNC_TYPE_1_ALT =1;
	public static final int SYNC_TYPE_2_ALT =2;
	public static final int SYNC_TYPE_3_ALT =3;

	/**
	 * Server data is dispatched by Datas.getType() and uploads by key, so both paths depend on
	 * this map's keys matching the type numbers.
	 */
	public Map<Integer, SyncHandler> syncers;
	public AnniversaryRepository accountDb;
	public BirthdayRepository noteDb;
	public ScheduleRepository calendarDb;
	public BillDao billDao;
	public BillMonthDao billCategoryDao;
	public MemoDao memoDao;

	public Context context;

	public DataSyncManager(Context context) {
		syncers = new HashMap<>();
		this.context = context;

		// The context must be the Application instance, or these casts throw ClassCastException.
		accountDb = new AnniversaryRepository((Application) context);
		noteDb = new BirthdayRepository((Application) context);
		calendarDb = new ScheduleRepository((Application) context);
		//记账
		BillRoomDatabase db = BillRoomDatabase.getDatabase(context);
		billDao = db.getBillDao();
		billCategoryDao = db.getBillMonthDao();
		MemoRoomDatabase memoDatabase = MemoRoomDatabase.getDatabase(context);
		memoDao = memoDatabase.getMemoDao();

		SyncHandler converter = new DateConverter(calendarDb);
		syncers.put(SYNC_TYPE_5, converter);

		SyncHandler note = new BirthdaySync(noteDb);
		syncers.put(SYNC_TYPE_3, note);
		SyncHandler account = new AnniversarySync(accountDb);
		syncers.put(SYNC_TYPE_4, account);
		SyncHandler anniversaryConverter = new MemoSync(memoDao);
		syncers.put(SYNC_TYPE_2, anniversaryConverter);
		SyncHandler billSync = new BillSync(billDao);
		syncers.put(SYNC_TYPE_1, billSync);
		SyncHandler billMonthSync = new BillMonthSync(billCategoryDao);
		syncers.put(SYNC_TYPE_6, billMonthSync);

	}

	/**
	 * 从服务器更新数据
	 */
	public void syncFromServer() {
		DebugLog.d("SyncBiz", "sync start");
		Tokens tokens = LoginManager.getInstance().getTokens();
		// Without tokens no request is sent and nothing changes.
		if (tokens == null) {
			return ;
		}
		String uid = String.valueOf(tokens.getUid());
		String token = tokens.getToken();


		// With no saved version the request carries 0.
		long version = CalendarPrefs.getInt(context, SYNC_VERSION_KEY, 0);

		Request initReq = new Request();
		initReq.setToken(token);
		initReq.setVersion((int) version);

		String initResStr = new Gson().toJson(initReq);

		HttpUtil.getNotes(new WeakReference<>(this), initResStr, new HttpUtil.ResultCallback<Result>() {
			@Override
			public void onSuccess(Result response) {
				int code = response.getCode();
				// Any non-zero code is ignored: nothing is applied and no upload follows.
				if (code == 0) {
					// Database work runs on the shared executor, not on the HTTP callback thread.
					TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
						@Override
						public void run() {
							Result.DataDTO data = response.getData();
							// 执行数据更新
							if (data != null) {
								List<Datas> datas = decodeDatas(data);
								// Server changes are applied and the version is saved first, and
								// local changes are uploaded after that, so the upload carries the
								// new version. The version is kept when a type failed to apply, so
								// the server sends those changes again.
								if (applyServerDatas(datas)) {
									CalendarPrefs.putInt(context, SYNC_VERSION_KEY, data.getVersion());
								}
								//  从服务器更新完数据之后，需要将本地修改过的数据传给服务器
								uploadLocalChanges();
							}
						}
					});

				}
			}
		});
	}


	/**
	 * 将本地的变更数据同步到服务器
	 */
	public final void uploadLocalChanges() {
		DebugLog.d("SyncBiz", "syncLocal2Server");
		Tokens tokens = LoginManager.getInstance().getTokens();
		if (tokens == null) {
			return ;
		}
		String uid = String.valueOf(tokens.getUid());
		String token = tokens.getToken();

		int version = (int) CalendarPrefs.getInt(context, SYNC_VERSION_KEY, 0);
		Gson gson = new Gson();

		// HashMap iteration order is not defined, so the order in which types upload is
		// unspecified.
		Set<Map.Entry<Integer, SyncHandler>> entryset = syncers.entrySet();
		Iterator<Map.Entry<Integer, SyncHandler>> iterator = entryset.iterator();

		while (iterator.hasNext()) {
			Map.Entry<Integer, SyncHandler> next = iterator.next();
			Integer db = next.getKey();
			SyncHandler iSync = next.getValue();

			Datas datas = iSync.getSyncData(db, uid);
			if (datas == null) {
				DebugLog.d("SyncBiz", "datas is null db is:" + db);
				continue;
			}

			// A type whose three lists are all empty sends no request.
			if (datas.getDelList().size() == 0 &&
					datas.getUpList().size() == 0 &&
					datas.getAddList().size() == 0) {
				DebugLog.d("SyncBiz", "no sync data db is:" + datas.getType());
				continue;
			}

			String jsonStr = gson.toJson(datas); // 整个结构成json
			// The JSON is encrypted and the result is wrapped in a String; both conversions use
			// the platform default charset.
			String content = new String(com.tallalix.others.util.ApiResponse2.encrypt(ENCRYPT_KEY.getBytes(), jsonStr.getBytes()));

			Request initReq = new Request();
			initReq.setVersion(version);
			initReq.setToken(token);
			initReq.setContent(content);

			String initResStr = gson.toJson(initReq);

			// Each request gets its own callback carrying this handler and the exact Datas sent,
			// so the reply marks only those changes as synced.
			HttpUtil.operateNote(new WeakReference<>(this), initResStr, new SyncResultCallback(this, iSync, datas));

		}


	}

	/**
	 * Unlike uploadLocalChanges, this sends a request even when all three lists are empty.
	 */
	public void syncDbToServer(int db) {
		DebugLog.d("SyncBiz", "syncLocal2Server start");
		Tokens tokens = LoginManager.getInstance().getTokens();
		if (tokens == null) {
			return ;
		}
		String uid = String.valueOf(tokens.getUid());
		String token = tokens.getToken();

		int version = (int) CalendarPrefs.getInt(context, SYNC_VERSION_KEY, 0);
		DebugLog.d("SyncBiz", "syncLocal2Server db:" + db);
		DebugLog.d("SyncBiz", "syncLocal2Server version:" + version);
		DebugLog.d("SyncBiz", "syncLocal2Server uid:" + uid);
		Gson gson = new Gson();

		// An unregistered type sends nothing.
		SyncHandler iSync = syncers.get(db);
		if (iSync == null) {
			DebugLog.d("SyncBiz", "syncLocal2Server iSync is null ");

			return;
		}

		Datas datas = iSync.getSyncData(db, uid);
		if (datas == null) {
			DebugLog.d("SyncBiz", "syncLocal2Server not found ");
			return;
		}
		String jsonStr = gson.toJson(datas); // 整个结构成json
		DebugLog.d("SyncBiz", "djson:" + jsonStr);

		String content = new String(com.tallalix.others.util.ApiResponse2.encrypt(ENCRYPT_KEY.getBytes(), jsonStr.getBytes()));

		Request initReq = new Request();
		initReq.setVersion(version);
		initReq.setToken(token);
		initReq.setContent(content);

		String initResStr = gson.toJson(initReq);

		HttpUtil.operateNote(new WeakReference<>(this), initResStr, new SyncResultCallback(this,iSync, datas));
	}

	/**
	 * 根据服务器返回的结果对数据库进行更新
	 * Returns false when a type failed to apply.
	 */
	public final boolean applyServerDatas(List<Datas> datas){
		boolean applied = true;

		// An empty list counts as fully applied and returns true.
		if (datas.size() > 0) {

			for (Datas body : datas) {
				DebugLog.d("SyncBiz", "type is:" + body.getType());
				DebugLog.d("SyncBiz", "addList size is:" + body.getAddList().size());
				DebugLog.d("SyncBiz", "upList size is:" + body.getUpList().size());
				DebugLog.d("SyncBiz", "delList size is:" + body.getDelList().size());
				try {

					// A type with no handler fails here, and the error is logged so the other
					// types still apply; the failure is returned so the version is not saved.
					SyncHandler syncHandler = syncers.get(body.getType());
					syncHandler.saveSyncData(body);
				} catch (Exception e) {
					DebugLog.d("SyncBiz", "error:" + e.getMessage());
					applied = false;
				}

			}
		}
		return applied;
	}

	/**
	 * Reverses the upload encoding: decrypts the content, then parses it as a JSON list of Datas.
	 */
	public final List<Datas> decodeDatas(Result.DataDTO data) {
		DebugLog.d("SyncBiz", "initResq:" + data.toString());
		byte[] decode = com.tallalix.others.util.ApiResponse2.decrypt(ENCRYPT_KEY.getBytes(), data.getContent().getBytes());
		String content = new String(decode);
		DebugLog.d("SyncBiz", "initResq content:" + content);

		Gson gson = new Gson();
		// A TypeToken is needed because List<Datas> loses its element type at runtime.
		Type type = new com.google.gson.reflect.TypeToken<List<Datas>>() {
		}.getType();

		return gson.fromJson(content, type);
	}


}
