/*
 * Holds one entry of an image set (four image file names and a checked flag) and builds the full
 * list by parsing an embedded JSON array with Gson. loadItems parses DEFAULT_JSON into new
 * ImageItem objects, stores the list in the static items field and returns that same list, so
 * callers and later readers of items share one instance until the next call replaces it.
 * SerializedName maps each private field to a snake_case JSON key, which lets Gson fill the fields
 * without setters.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ImageItem {

	/**
	 * Gson matches this JSON key, not the Java field name, so the field can be renamed freely but
	 * changing the annotation value stops DEFAULT_JSON from filling it.
	 */
	@SerializedName("img_url")
    private String imgUrl;
	
	@SerializedName("data_img_url")
	private String dataImgUrl;
	
	@SerializedName("data_check_img_url")
	private String dataCheckImgUrl;
	
	/**
	 * Every entry in DEFAULT_JSON starts with this false; setCheck changes it on the shared
	 * objects held in items.
	 */
	@SerializedName("check")
	private boolean check;
	
	@SerializedName("share_img_url")
	private String shareImgUrl;

	/**
	 * Stays null until loadItems runs, and each call replaces it with freshly parsed objects,
	 * dropping any check changes made on the previous ones.
	 */
	public static ArrayList<ImageItem> items;

	/**
	 * Sixteen entries, each naming four image files that share a four-digit prefix. The keys must
	 * match the SerializedName values above, or Gson leaves the matching field null.
	 */
	public static final String DEFAULT_JSON = "[\n"
			+ "    {\n"
			+ "        \"img_url\": \"0125-1.png\",\n"
			+ "        \"data_img_url\": \"0125-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0125-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0125-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0126-1.png\",\n"
			+ "        \"data_img_url\": \"0126-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0126-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0126-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0127-1.png\",\n"
			+ "        \"data_img_url\": \"0127-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0127-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0127-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0128-1.png\",\n"
			+ "        \"data_img_url\": \"0128-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0128-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0128-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0129-1.png\",\n"
			+ "        \"data_img_url\": \"0129-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0129-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0129-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0130-1.png\",\n"
			+ "        \"data_img_url\": \"0130-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0130-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0130-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0131-1.png\",\n"
			+ "        \"data_img_url\": \"0131-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0131-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0131-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0201-1.png\",\n"
			+ "        \"data_img_url\": \"0201-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0201-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0201-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0202-1.png\",\n"
			+ "        \"data_img_url\": \"0202-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0202-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0202-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0203-1.png\",\n"
			+ "        \"data_img_url\": \"0203-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0203-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0203-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0204-1.png\",\n"
			+ "        \"data_img_url\": \"0204-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0204-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0204-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0205-1.png\",\n"
			+ "        \"data_img_url\": \"0205-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0205-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0205-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0206-1.png\",\n"
			+ "        \"data_img_url\": \"0206-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0206-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0206-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0207-1.png\",\n"
			+ "        \"data_img_url\": \"0207-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0207-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0207-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0208-1.png\",\n"
			+ "        \"data_img_url\": \"0208-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0208-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0208-share.png\"\n"
			+ "    },\n"
			+ "    {\n"
			+ "        \"img_url\": \"0215-1.png\",\n"
			+ "        \"data_img_url\": \"0215-button-A.png\",\n"
			+ "        \"data_check_img_url\": \"0215-button-B.png\",\n"
			+ "        \"check\": false,\n"
			+ "        \"share_img_url\": \"0215-share.png\"\n"
			+ "    }\n" + "]";

	 
	 /**
	  * Gson needs the anonymous TypeToken subclass to keep the generic ArrayList<ImageItem> type
	  * at runtime; with plain ArrayList.class the elements would come back as maps rather than
	  * ImageItem objects.
	  */
	 public static ArrayList<ImageItem> loadItems() {
	 items = new Gson().fromJson(DEFAULT_JSON,
	 new TypeToken<ArrayList<ImageItem>>() {
	 }.getType());
	 // Returns the reference just stored in items, so changes made through either one are seen by
	 // both.
	 return items;
	 }

	public String getDataCheckImgUrl() {
		return dataCheckImgUrl;
	}

	public String getDataImgUrl() {
		return dataImgUrl;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getShareImgUrl() {
		return shareImgUrl;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public void setDataCheckImgUrl(String dataCheckImgUrl) {
		this.dataCheckImgUrl = dataCheckImgUrl;
	}

	public void setDataImgUrl(String dataImgUrl) {
		this.dataImgUrl = dataImgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setShareImgUrl(String shareImgUrl) {
		this.shareImgUrl = shareImgUrl;
	}
}
