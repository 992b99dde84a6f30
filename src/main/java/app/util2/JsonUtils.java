/*
 * Converts org.json values into plain HashMap and List trees, and offers byte serialization,
 * stream reading and key checks around those maps. fillMap and toMapList call each other to walk
 * nested objects and arrays. For keys that isImageUrlKey accepts, a string list is built instead
 * of a map list. Most methods catch parse or IO exceptions, print the stack trace and fall back to
 * an empty or null result rather than throwing.
 */
package app.util2;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	/**
	 * Only JSONObject elements become maps and other elements are skipped, so [{"a":1}, 5] adds
	 * one map. Results are appended to dataList, which must be non-null.
	 */
	public static void toMapList(JSONArray jsonArray,
			List<HashMap<String, Object>> dataList) {
		if (jsonArray == null || jsonArray.length() == 0) {
			return;
		}
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				Object obj = jsonArray.get(i);
				if (!(obj instanceof JSONObject)) {
					continue;
				}

				JSONObject jsonObj = (JSONObject) obj;
				HashMap<String, Object> map = new HashMap<String, Object>();
				fillMap(jsonObj, map);
				dataList.add(map);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Example: {"a":{"b":1},"coverImageUrls":["x",2],"c":null} fills map with a→{b=1} and
	 * coverImageUrls→["x"]; the number 2 and the null value are dropped.
	 */
	public static void fillMap(JSONObject jsonObj, HashMap<String, Object> map) {
		if (jsonObj == null || map == null) {
			return;
		}

		try {
			Iterator<String> it = jsonObj.keys();
			while (it.hasNext()) {
				String key = it.next();
				key = key.trim();
				Object item = jsonObj.get(key);

				if (item instanceof JSONObject) { // 如果jsonObject里有对象
					HashMap<String, Object> tmpMap = new HashMap<String, Object>();
					fillMap((JSONObject) item, tmpMap);
					map.put(key, tmpMap);
				} else if (item instanceof JSONArray) { // 如果jsonObject里有数组
					// 把 *ImageUrls 项设置为图片url列表，而不是json map 列表
					if (isImageUrlKey(key)) {
						List<String> imageUrlList = new ArrayList<String>();
						toStringList((JSONArray) item, imageUrlList);
						map.put(key, imageUrlList);
					} else {
						List<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();
						toMapList(((JSONArray) item), dataList);
						map.put(key, dataList);
					}
				} else if (item != null && !"null".equals(item)
						&& !jsonObj.isNull(key)) { // json里面的普通值
					// Reached only for non-null scalars; JSON null and the literal string "null"
					// are both left out of the map.
					putTypedValue(key, item, map);
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns an empty array, never null, when mapData is null or writing fails. writeObject
	 * requires every nested value to be Serializable.
	 */
	public static byte[] serialize(HashMap<String, Object> mapData) {
		byte[] data = null;
		if (mapData != null) {
			try {
				ByteArrayOutputStream bo = new ByteArrayOutputStream();
				java.io.ObjectOutputStream oo = new java.io.ObjectOutputStream(
						bo);
				oo.writeObject(mapData);
				oo.flush();
				data = bo.toByteArray();
				oo.close();
				bo.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return data != null ? data : new byte[0];
	}

	public static String readStreamToString(InputStream is) {
		String result = "";
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int len = 0;

		try {
			while ((len = is.read(buf, 0, buf.length)) != -1) {
				baos.write(buf, 0, len);
			}
			// Decodes with the platform default charset; an IOException partway through returns ""
			// and discards any bytes already read.
			result = new String(baos.toByteArray());

		} catch (IOException e) {
			e.printStackTrace();
		}

		return result;
	}

	@SuppressWarnings("unchecked")
	public static HashMap<String, Object> deserialize(byte[] streamData) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		ByteArrayInputStream bi = new ByteArrayInputStream(streamData);
		try {
			ObjectInputStream oi = new ObjectInputStream(bi);
			map = (HashMap<String, Object>) oi.readObject();
			oi.close();
			bi.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;

	}

	/**
	 * Keeps only String elements, so ["a", 1, null] appends just "a".
	 */
	public static void toStringList(JSONArray jsonArray, List<String> dataList) {
		if (jsonArray == null || jsonArray.length() == 0) {
			return;
		}
		try {
			for (int i = 0; i < jsonArray.length(); i++) {
				Object obj = jsonArray.get(i);
				if (!(obj instanceof String)) {// not String
					continue;
				}
				dataList.add((String) obj);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null for null, empty or malformed input, so callers need one null check for all
	 * three cases.
	 */
	public static JSONObject parseJsonObject(String jstr) {
		if (TextUtils.isEmpty(jstr))
			return null;

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject = new JSONObject(jstr);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		return jsonObject;
	}

	/**
	 * Copies only top-level keys, so nested values stay JSONObject or JSONArray; any parse failure
	 * returns null.
	 */
	public static Map<String, Object> jsonToMap(String json) {

		try {

			final JSONObject jRes = new JSONObject(json);
			Iterator<String> keys = jRes.keys();
			final Map<String, Object> resultMap = new HashMap<String, Object>();
			while (keys.hasNext()) {
				String key = keys.next();
				resultMap.put(key, jRes.get(key));
			}

			return resultMap;

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return null;

	}

	public static String getNestedJsonString(String jsonString, String jsonKey) {
		String jsonValue = "";
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject = new JSONObject(jsonString).getJSONObject(jsonKey);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// When the outer parse or the key lookup fails, jsonObject is still the empty one created
		// above, so the result is "{}".
		jsonValue = jsonObject.toString();

		return jsonValue;
	}

	/**
	 * 检查一个hashmap里面是否包含list中的某个key
	 */
	public static boolean containsAnyKey(HashMap map, List<String> lst) {
		// Becomes true once any list key equals a map key; an empty list gives false. Each list
		// key scans all entries, so the cost grows with list size times map size.
		boolean ret = false;
		for (int i = 0; i < lst.size(); i++) {

			String key = lst.get(i);
			for (Map.Entry<String, String> entry : (Set<Map.Entry>) map.entrySet()) {
				if (entry.getKey().equals(key)) {
					ret = true;
					break;
				}
			}
		}

		return ret;

	}

	/**
	 * Matches any key containing "ImageUrls" or ending in lowercase "imageUrls": "coverImageUrls"
	 * matches, but "imageUrlsList" does not.
	 */
	public static boolean isImageUrlKey(String key) {
		return key.endsWith("ImageUrls") || key.contains("ImageUrls")
				|| key.endsWith("imageUrls") || key.equals("imageUrls");
	}

	public static boolean isPbListKey(String key) {
		return key.endsWith("PbList") || key.contains("PbList");
	}

	public static void putTypedValue(String key, Object item,
			HashMap<String, Object> map) {
		// Every branch stores the item unchanged, so numbers keep the boxed type org.json parsed
		// and booleans stay Boolean.
		if (item instanceof Integer) {
			map.put(key, (Integer) item);
		} else if (item instanceof String) {
			map.put(key, (String) item);
		} else {
			map.put(key, item);
		}

	}

	public static String mapToJsonString(Map map) {
		JSONObject jo = new JSONObject();
		// Each entry becomes one JSON property; org.json removes a key when put receives a null
		// value, so null entries are left out.
		for (Map.Entry<String, String> entry : (Set<Map.Entry>) map.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			try {
				jo.put(key, value);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return jo.toString();
	}

}
