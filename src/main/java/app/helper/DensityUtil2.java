/*
 * Static helpers with no shared state, covering string checks and number formatting, list
 * de-duplication, dp-to-pixel conversion and screen measurements. Others load bitmaps over HTTP or
 * from a content Uri, write text files under external storage, and report device, app and network
 * details. saveTextFile calls getSubDir when its folder is missing, and getSubDir builds on
 * getStoragePath. formatAmount goes through formatTwoDecimals, and the dp aliases delegate to
 * dipToPx or dp2px(float). Several methods read the application context from App, so App must be
 * set up before they run.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.torlevia.commonlib.util.DecimalUtils;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.obtezo.zmcalendar.App;

import app.config5.UrlConfig;
import helper.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DensityUtil2 {

    // 同时包含字母和数字，且只由字母和数字组成
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false;
        boolean isLetter = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                isDigit = true;
            }
            if (Character.isLetter(str.charAt(i))) {
                isLetter = true;
            }
        }
        return isDigit && isLetter && str.matches("[A-Za-z0-9]+");
    }

    // 实际高度与可用高度不同时认为有导航栏
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // Only heights are compared, so a bar that takes width alone, as on the side in landscape,
        // gives false.
        return realSize.y != size.y;
    }

    /**
     * The HashSet decides the new order, so the original order is lost. The list is cleared and
     * refilled in place, so it must be mutable, and the same list is returned.
     */
    public static List distinctList(List list){
        //list 去重
        HashSet h = new HashSet(list);
        // Clearing is safe here because the set already holds its own copy of the elements.
        list.clear();
        list.addAll(h);
        return  list;
    }

    /**
     * Keeps the first occurrence of each element in the original order, at quadratic cost. Each
     * comparison calls equals on the later element, so the list must hold no null. Example: [a, b,
     * a, c, b] becomes [a, b, c].
     */
    public static List removeDuplicatesInPlace(List list) {
        //for循环删除重复数据
        for(int i=0;i<list.size()-1;i++){
            // j runs from the end down to i + 1, so removing index j never shifts an index that is
            // still to be checked.
            for(int j=list.size()-1;j>i;j--){
                if(list.get(j).equals(list.get(i)))
                    list.remove(j);
            }
        }
        return  list;
    }

    /**
     * Blocking network call, so it must run off the main thread. A malformed URL or an I/O error
     * gives null, and decodeStream also gives null when the body is not a decodable image.
     */
    public static Bitmap downloadBitmap(String urlPath) {
        Bitmap bmp = null;
        try {
            URL urlObj = null;
            try {
                urlObj = new URL(urlPath);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (urlObj == null) {
                return bmp;
            }

            HttpURLConnection imgCon = (HttpURLConnection) urlObj
                    .openConnection();
            imgCon.setDoInput(true);
            imgCon.connect();
            InputStream imgIn = imgCon.getInputStream();
            bmp = BitmapFactory.decodeStream(imgIn);
            imgIn.close();
            return bmp;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * 写入文本文件，已存在时先删除再写
     */
    public static void saveTextFile(String subname, String name, String content){
        File dir = new File(UrlConfig.externalDir + "/" +  subname);
        if (!dir.exists()){
            getSubDir(subname);
        }
        File file = new File(dir+ "/" + name);
        if (!file.exists()) {
            try {
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file);
                out.write(content.getBytes());
                out.flush();
                out.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            file.delete();
            try {
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file);
                out.write(content.getBytes());
                out.flush();
                out.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setHintWithSize(Context context,EditText editText,int textSize ,String content) {
        SpannableString ss = new SpannableString(content);//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize,true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * Empty text counts as 0, and non-numeric text throws NumberFormatException. Raising has no
     * upper bound, while lowering happens only while the value exceeds the step. Example with step
     * 0.5: 1.2 becomes 0.7, but 0.5 stays 0.5. The field shows the value rounded to count places,
     * while the returned value is not rounded.
     */
    public static double  adjustDoubleValue(EditText et, double furtuate, int count, boolean rise){

        double num = 0.0;
        if (!TextUtils.isEmpty(et.getText().toString())){
            num = Double.parseDouble(et.getText().toString());
        }
        if (rise){
            num = num + furtuate;
        }else {
            if (num > furtuate){
                num = num - furtuate;
            }
        }
        et.setText(DecimalUtils.formatDecimal(num, count));
        et.setSelection((DecimalUtils.formatDecimal(num, count)).length());
        return num;
    }

    /**
     * Steps by one within 1 to maxHands. With maxHands 5, 5 stays 5 when raised and 1 stays 1 when
     * lowered. Empty text counts as 0, so raising from empty gives 1.
     */
    public static void  adjustIntValue(EditText et, int maxHands, boolean rise){

        int num = 0;
        if (!TextUtils.isEmpty(et.getText().toString())){
            num = Integer.parseInt(et.getText().toString());
        }
        if (rise){
            if (num < maxHands){
                num = num + 1;
            }

        }else {
            if (num > 1){
                num = num - 1;
            }
        }
        et.setText(String.valueOf(num));
        et.setSelection(String.valueOf(num).length());

    }

    /**
     * Masks up to 13 characters starting at index length / 2 - 7, then inserts two spaces at
     * builder positions 6, 12 and 18, each counted after the earlier inserts. Example with 19
     * digits: indices 2 to 14 become *, and the output is characters 0 to 5, two spaces, 6 to 9,
     * two spaces, 10 to 13, two spaces, then the rest. The last insert needs at least 14 input
     * characters, or it throws StringIndexOutOfBoundsException.
     */
    public static String maskBankCard(String cardNo){
        int startIndex = (cardNo.length()/2 )-6;
        StringBuilder sb = new StringBuilder();
        for(int i=0; i < cardNo.length(); i++) {
            char c = cardNo.charAt(i);
            if(i >= startIndex-1 && i < startIndex + 12)
                sb.append("*");
            else
                sb.append(c);
        }
        sb.insert(4+2, "  ");
        sb.insert(8+4, "  ");
        sb.insert(12+6, "  ");
        return sb.toString();
    }

    /**
     * Hashes the GBK bytes of the text, so non-ASCII input gives a different digest than its UTF-8
     * bytes would. The result is 32 lower-case hex characters, or null when MD5 or GBK is
     * unavailable.
     */
    public static String md5Hex(String Str) {
        byte[] source;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            source = md.digest(Str.getBytes("GBK"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder result = new StringBuilder(2 * source.length);
        for (byte nowByte : source) {
            // Masking with 0xFF maps a negative byte to 0 to 255. Values under 16 get a leading
            // zero, so 0x0A becomes "0a" and every byte takes two characters.
            int nowint = nowByte & 0xFF;
            if (nowint < 16) {
                result.append("0");
            }
            result.append(Integer.toHexString(nowint));
        }
        return result.toString();
    }

    /**
     * Expresses num in units of ten thousand with at most one decimal. In this range
     * Double.toString always shows a fractional digit, so a last digit of 0 means a whole number.
     * Examples: 20000 gives "2" and 12345 gives "1.2". 19999 formats to "2.0", which the second
     * check turns into "2".
     */
    public static String formatTenThousand(int num) {

        double d = Double.parseDouble(String.valueOf(num));
        d = d/10000;

        String s = String.valueOf(d);
        String last = s.substring(s.length() - 1,s.length());
        if (last.equals("0")) {
            return String.valueOf((int)d);
        } else {
            s = String.format("%.1f", d);
            last = s.substring(s.length() - 1,s.length());
            if (last.equals("0")) {
                return String.valueOf((int)Double.parseDouble(s));
            } else {
                return s;
            }
        }
    }

    /**
     * Uses the real metrics, which include system bars, and divides width by height, so the value
     * depends on orientation. Example: 1080 by 2400 gives 0.45.
     */
    public static float getScreenRatio(Context context) {
        WindowManager mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mWindowManager.getDefaultDisplay();
        DisplayMetrics mMetricsB = new DisplayMetrics();
        mDisplay.getRealMetrics(mMetricsB);
        float ratio = mMetricsB.widthPixels*1.0f / mMetricsB.heightPixels;
        return ratio;
    }

    /**
     * Creates the qdr folder under getStoragePath() and then the named subfolder. It returns the
     * File whether or not mkdirs succeeded.
     */
    public static File getSubDir(String dir){
        File sdcardDir = new File(getStoragePath()+"/qdr");
        if (!sdcardDir.exists()){
            sdcardDir.mkdirs();
        }
        File subDir = new File(sdcardDir+ "/" + dir);
        if (!subDir.exists()){
            subDir.mkdirs();
        }
        return subDir;
    }


    /**
     * Pads or cuts the decimals to exactly places digits, truncating rather than rounding.
     * Examples: ("3", 2) gives "3.00", ("3.14159", 2) gives "3.14", ("3.1", 3) gives "3.100" and
     * ("3.9", 0) gives "3".
     */
    public static String formatDecimalPlaces(String str, int places) {
        if (!str.contains(".")) {
            StringBuffer stringBuffer = new StringBuffer();

            for(int i = 0; i < places; ++i) {
                stringBuffer.append("0");
            }

            if (0 != places) {
                str = str + "." + stringBuffer.toString();
            }
        } else {
            String str1 = str.substring(0, str.indexOf("."));
            String str2 = str.substring(str.indexOf(".") + 1);
            if (str2.length() > places) {
                str2 = str2.substring(0, places);
            } else if (str2.length() != places) {
                StringBuffer stringBuffer = new StringBuffer();

                for(int i = 0; i < places - str2.length(); ++i) {
                    stringBuffer.append("0");
                }

                str2 = str2 + stringBuffer.toString();
            }

            if (0 == places) {
                str = str1;
            } else {
                str = str1 + "." + str2;
            }
        }

        return str;
    }

    // 只保留 isValidXmlChar 接受的字符
    public static String filterInvalidXmlChars(String input) {
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (isValidXmlChar(c)) {
                output.append(c);
            }
        }
        return output.toString();
    }

    // 提取 img 标签中以 http:// 开头的图片地址
    public static List<String> getImageUrls(String html) {
        List<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(html) && html.contains("<img")) {
            Matcher imgMatcher = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>").matcher(html);
            Pattern srcPattern = Pattern.compile("src" + "\\s*=\\s*[\"|']http://([^\"|']+)[\"|']");
            while (imgMatcher.find()) {
                Matcher srcMatcher = srcPattern.matcher(imgMatcher.group());
                if (srcMatcher.find()) {
                    urls.add("http://" + srcMatcher.group(1));
                }
            }
        }
        return urls;
    }

    public static boolean isValidXmlChar(char c) {
        return (c == 0x0 ||
                c == 0x9 ||
                c == 0xA ||
                c == 0xD ||
                (c >= 0x20 && c <= 0xD7FF) ||
                (c >= 0xE000 && c <= 0xFFFD));
    }


    /**
     * Adding 0.5 away from zero before the int cast truncates gives rounding half away from zero.
     * Example at density 2.75: 10 dp gives 27.5 + 0.5 = 28, and -10 dp gives -28.
     */
    public static int dipToPx(Context context, float dipValue){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + (dipValue >=0 ? 0.5f : -0.5f));
    }

    /**
     * dp, dp2px(Context, float) and dpToPx(Context, float) all return exactly what dipToPx
     * returns.
     */
    public static int dp(Context context, float dipValue) {
        return dipToPx(context, dipValue);
    }

    public static int dp2px(Context context, float dipValue) {
        return dipToPx(context, dipValue);
    }

    public static int dpToPx(Context context, float dipValue) {
        return dipToPx(context, dipValue);
    }

    /**
     * Same as dipToPx, at the density of the device's display.
     */
    public static int dp2px(float dipValue) {
        // Uses the system Resources instead of a context's, so the result follows the device
        // density. It can differ from dipToPx when the app changes its own display metrics.
        float scale = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        return (int) (dipValue * scale + (dipValue >=0 ? 0.5f : -0.5f));
    }

    public static int dpToPx(float dipValue) {
        return dp2px(dipValue);
    }

    /**
     * Prefers mounted external storage, otherwise tries /udisk, /external_sd and /mnt/internal in
     * that order. Returns null when none exists or when an exception is swallowed.
     */
    public static String getStoragePath() {
        String dir = null;
        try {
            boolean sdCardExist = Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
            File file = new File("/external_sd");
            File file_ex = new File("/udisk");
            File file_in = new File("/mnt/internal");
            if (sdCardExist) {
                dir = Environment.getExternalStorageDirectory().toString();
            } else {
                if (file_ex.exists()) {
                    dir = file_ex.toString();
                } else if (file.exists()) {
                    dir = file.toString();
                } else if (file_in.exists()) {
                    dir = file_in.toString();
                }
            }

        } catch (Exception igone) {
        }
        return dir;
    }

    /**
     * Each position is a letter or a digit with equal chance, and letters split evenly between
     * upper and lower case. Any one digit is therefore about five times as likely as any one
     * letter. A count of 0 or less gives an empty string.
     */
    public static String randomAlphanumeric(int count){
        Random r = new Random();
        String str = "";
        for (int i=0;i< count;i++){
            String charOrNum = r.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum))
            {
                // 随机大写或小写字母
                int choice = r.nextInt(2) % 2 == 0 ? 65 : 97;
                str += (char) (choice + r.nextInt(26));
            } else if ("num".equalsIgnoreCase(charOrNum))
            {
                str += String.valueOf(r.nextInt(10));
            }
        }
        return str;
    }

    /**
     * DecimalFormat rounds half-even and uses the default locale's separator, so 2.125 gives
     * "2.12".
     */
    public static String formatTwoDecimals(double vol){
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(vol);
    }


    /**
     * Only the connect timeout is set, at 5 seconds. Any status other than 200 gives null, and
     * connection errors reach the caller as IOException.
     */
    public static Bitmap fetchBitmap(String path) throws IOException {
        URL url = new URL(path);
        HttpURLConnection connectio=(HttpURLConnection)url.openConnection();
        connectio.setConnectTimeout(5 * 1000);
        connectio.setRequestMethod("GET");
        int code=connectio.getResponseCode();
        if (code==200){
            Bitmap bitmap= BitmapFactory.decodeStream(connectio.getInputStream());
            return bitmap;
        }
        return null;
    }

    /**
     * Scans every package the PackageManager returns for that exact name. On recent Android
     * versions package visibility rules can leave a package out of this list.
     */
    public static boolean isWeChatInstalled(Context self) {
        PackageManager packageManager = self.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Reads through App.sContext's content resolver, and any failure gives null.
     */
    public static Bitmap getBitmapFromUri(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(App.sContext.getContentResolver(), uri);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Always shows two decimals and at least one integer digit: 3.5f gives "3.50" and 0.5f gives
     * "0.50".
     */
    public static String formatMoney(float vol){
        DecimalFormat format = new DecimalFormat("#0.00");
        return format.format(vol);
    }

    /**
     * Returns the first non-loopback IPv4 address in enumeration order, or null when there is none
     * or listing fails.
     */
    public static String getLocalIpAddress(){
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = networkInterface
                        .getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The UUID is generated once and stored under "identity", so later calls return the same value
     * while that preference stays set. A null read counts as missing.
     */
    public static String getOrCreateIdentity() {
        CalendarPrefs.getString(App.getContext(),"identity");
        String id = CalendarPrefs.getString(App.getContext(),"identity");
        if (id == null) {
            id = UUID.randomUUID().toString();
            CalendarPrefs.putString(App.getContext(), "identity", id);
        }
        return id;
    }

    // 返回 View 在屏幕上的位置和测量宽高
    public static int[] getViewRect(View view){
        int[] loc = new int[4];
        int[] mLoc = new int[2];
        view.getLocationOnScreen(mLoc);
        loc[0] = mLoc[0];
        loc[1] = mLoc[1];
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        loc[2] = view.getMeasuredWidth();
        loc[3] =  view.getMeasuredHeight();
        return loc;
    }

    /**
     * Maps NetworkUtil codes 1, 4, 3 and 2 to the Wi-Fi, 4G, 3G and 2G labels, querying the type
     * again in each branch. Any other code gives the unknown label.
     */
    public static String getNetworkTypeName() {
        if (NetworkUtil.getNetworkType(App.getContext()) == 1){
            return "NetWork Wifi";
        } else if (NetworkUtil.getNetworkType(App.getContext()) == 4){
            return "NetWork Net4G";
        } else if (NetworkUtil.getNetworkType(App.getContext()) == 3){
            return "NetWork Net3G";
        } else if (NetworkUtil.getNetworkType(App.getContext()) == 2){
            return "NetWork Net2G";
        } else {
            return "NetWork UnKnown";
        }

    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }


    public static int getVersionCode() {
        try {
            int versionCode = App.getContext().getPackageManager()
                    .getPackageInfo(App.getContext().getPackageName(), 0).versionCode;
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * On failure it returns a fixed placeholder text instead of null.
     */
    public static String getVersionName() {
        try {
            return App.getContext().getPackageManager()
                    .getPackageInfo(App.getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "没找到";
        }
    }
    /**
     * null gives an empty string, and other text must parse as a double or NumberFormatException
     * is thrown. Example: "3.456" gives "3.46".
     */
    public static String formatAmount(String amt) {
        if (amt != null) {
            return formatTwoDecimals(Double.parseDouble(amt));
        } else
            return "";
    }


    /**
     * Divides point by num and shows no decimals when num is 1, otherwise two. Example: num 10000
     * and point 12345 give "1.23".
     */
    public static String formatByUnit(int num,float point) {
        NumberFormat format ;
        String mStrValue = "0";

        if (num == 1) {
            format = new DecimalFormat("#0");
            mStrValue = format.format(point/num);
        } else {
            format = new DecimalFormat("#0.00");
            mStrValue = format.format(point/num);
        }
        // A zero quotient becomes "0" rather than the "0.00" the two-decimal pattern would give.
        if ((point/num) == 0){
            mStrValue = "0";

        }

        return mStrValue;
    }

    public static long getCurrentTimeMillis(){
        return System.currentTimeMillis();
    }

    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }


    /**
     * Math.random gives [0, 1), so the result is any integer from 100 to 999, not only whole
     * hundreds. Example: 0.5 gives 5.5 * 100 = 550.
     */
    public static int randomHundreds(){
        return (int)((Math.random() * 9 + 1) * 100);
    }

    /**
     * For values of 1 or more, floor(log10) is the digit count minus one, so 12345 gives 4. Values
     * from 10000 get the ten-thousand label and from 100000000 the hundred-million label. For 0
     * the log is negative infinity and for negatives it is NaN, and both end in the plain label.
     */
    public static String getWanUnitLabel(float point) {
        int num = (int)Math.floor(Math.log10(point));
        if (num >= 8) {
            return "亿手";
        } else if (num >= 4) {
            return "万手";
        } else {
            return "手";
        }
    }


    /**
     * Uses the same thresholds as getWanUnitLabel, returning 8 or 4, and 1 rather than 0 below
     * 10000. Example: 500000000 gives 8.
     */
    public static int getWanUnitLevel(float point) {
        int num = (int)Math.floor(Math.log10(point));

        if (num >= 8) {
            return 8;
        } else if (num >= 4) {
            return 4;
        } else {
            return 1;
        }

    }



}
