/*
 * Builds the configuration for the one-key login auth page. It inflates a hidden full-size dialog
 * layout and an other-login row placed 130dp from the top, and wires the row's title to a caller
 * callback. It then loads drawables and passes them, with fixed texts, colors and sizes, into a
 * chained c_2.b_2 builder, returning the result of its final L1 call. FastLoginManager hands that
 * result to the SDK as the auth theme.
 */
package app.login2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallalix.userinfo.R;
import com.torlevia.commonlib.util.ToastUtil;

import me.jessyan.autosize.AutoSizeCompat;

import ui.layout.c_2;

public class AuthDialogFactory {

    // 建造者
    public static c_2 buildAuthDialog(final Context context, final ClickCallback callback) {
        // Runs before any dp conversion, so ScreenUtils2.dpToPx, which reads density from these
        // same resources, sees the density the AutoSize library sets globally.
        AutoSizeCompat.autoConvertDensityOfGlobal(context.getResources());
        //自定义header布局
        TextView header = new TextView(context);
        header.setText("切换账号111");
        header.setTextColor(0xFF3A404C);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top margins in px: at density 2.75, 130dp is 357.5, which becomes 358 after adding 0.5
        // and truncating; 248dp becomes 682.
        int len = ScreenUtils2.dpToPx(context, 130);
        int len2 = ScreenUtils2.dpToPx(context, 248);
        relativeParams.setMargins(0, len2,0,0);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        header.setLayoutParams(relativeParams);

        //自定义dialog布局
        RelativeLayout dialog = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_dialog_layout, null);
        RelativeLayout.LayoutParams relativeParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setLayoutParams(relativeParams2);
        dialog.setVisibility(View.GONE);


        // The row gets wrap-content size, the 130dp top margin and horizontal centering before its
        // title tap is bound to the callback.
        RelativeLayout otherLoginLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_other_login_item, null);
        RelativeLayout.LayoutParams lppop = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lppop.setMargins(0, len,0,0);
        lppop.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginLayout.setLayoutParams(lppop);
        bindClickListener(context,otherLoginLayout,callback);

        // 导入drawable资源
        final Drawable half_dialog_bg = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_dialog_bg);
        final Drawable dialog_close = context.getResources().getDrawable(R.mipmap.close);
        final Drawable login_btn_light = context.getResources().getDrawable(R.drawable.login_button_shape);
        final Drawable uncheckImgPath = context.getResources().getDrawable(R.mipmap.checkbox);
        final Drawable checkedImgPath = context.getResources().getDrawable(R.mipmap.checked);


        // Every setting is a chained call on one builder; g2 receives the hidden dialog layout and
        // J1 the other-login row, and callers get whatever L1 returns.
        return new c_2.b_2()
                // 显示半屏弹窗样式
                .d2(true, ToastUtil.pxToDp(context, ToastUtil.getScreenWidth(context)) - 32, 280, 0, 0, false)
                .R1(half_dialog_bg)
                .c2(0.6f)
                .y2(Color.parseColor("#ffffff")).G2("请登录").J2(16).I2(0xFF080808).F2(dialog_close).D2(24).z2(24).A2(15).C2(4)
                .M1("noanim.xml", "noanim.xml")
                .s2(false)
                .Q2(0xFF397BF9)
                .N2(10)
                .R2(18)
                .m2("一键登录").o2(Color.WHITE)
                .i2(login_btn_light)
                .l2(64).p2(15).q2(220).h2(46)
                .O1("服务协议", "https://policy.example/protocols/user_agreement.html")
                .Q1("隐私政策", "https://policy.example/protocols/privacy.html")
                .N1(0xFF666666, 0xFF0085D0).l3(23)
                .S3(uncheckImgPath)
                .b2(checkedImgPath).a2(22, 22).w3(12).t3("已阅读并同意","和", "、","、","").V3(3, 3)
                .q3(false)
                .X1(false)
                .q3(false)
                .X2(true)
                .m3(false)
                .o3(156)
                .N3(0xFF999999)
                .L3(54)
                .O3(9)
                .I3(true)

                .g2(dialog)
                .J1(otherLoginLayout,false,false,null)
                .L1();
    }

    /**
     * Finds the view with id shanyan_dmeo_title in the given layout and makes a tap on it call
     * callback.onClick; neither the view nor callback is checked for null, so both must exist.
     */
    public static void bindClickListener(final Context context,RelativeLayout relativeLayout,final ClickCallback callback) {
        TextView tvTitle = relativeLayout.findViewById(R.id.shanyan_dmeo_title);
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick();
            }
        });
    }

    /**
     * FastLoginManager's implementation resets the SDK and then reports a fallback to its own
     * caller.
     */
    public interface ClickCallback{
        // 切换账号点击
        void onClick();
    }
}
