/*
 * Lays out one feed ad. bind clears the view, then picks a layout by the ad's template id and
 * inflates it into this view. It adds a close view, fills the title and description, sizes the
 * image container from the config and puts the given image inside it. The close view's click goes
 * to the given forwarder through AdCloseClickListener. destroy empties the view, so bind can be
 * called again to rebuild it from scratch.
 */
package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * feed view
 */
public final class CustomFeedAdView extends BaseAdView implements Destroyable {

    /**
     * Found in the inflated layout on each bind; bind assumes the title and description views
     * exist in every template.
     */
    public TextView titleView;
    public TextView descView;
    public Context context;
    /**
     * Image holder, resized from the config when one is given.
     */
    public LinearLayout imageContainer;


    /**
     * 绑定view
     *
     * @param image                   AdImageView
     * @param bidBean                 EvvitraAdapterADConfig
     * @param evvitraCustomParseAdData  EvvitraCustomParseAdData
     * @param afterCloseButtonClicked AdCloseForwarder
     */
    public final void bind(AdImageView image, EvvitraAdapterADConfig bidBean, EvvitraCustomParseAdData evvitraCustomParseAdData, AdCloseForwarder afterCloseButtonClicked) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height set by the content,
        // centered in a FrameLayout parent.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        // Clearing first keeps repeated bind calls from stacking one layout on top of another.
        this.removeAllViews();

        FrameLayout.LayoutParams rootViewFl = new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);

        LinearLayout root_layout = new LinearLayout(context);
        root_layout.setLayoutParams(rootViewFl);
        root_layout.setOrientation(LinearLayout.VERTICAL);
        // With null data the view stays empty after the clear above.
        if (evvitraCustomParseAdData == null) {
            return;
        }
        View contentView = null;

        String templateid = evvitraCustomParseAdData.getBidBean().getTemplateid();
        LogEvvitra.e("EvvitraCustomFeedAdView templateid=" + templateid);
        // Template ids select the layout: "2" puts the image on top, "4" on the left, "3" on the
        // right, and "1" or any other id at the bottom.
        switch (templateid) {
            case "2":
                //顶部图片
                contentView = LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_feed_top_image, this);
                break;
            case "4":
                //左侧图片
                contentView = LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_feed_left_image, this);
                break;
            case "3":
                //右侧图片
                contentView = LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_feed_right_image, this);
                break;
            case "1":
            default:
                //图片底部，其余模板同样使用
                contentView = LayoutInflater.from(context).inflate(R.layout.evvitra_cn_ad_feed_bottom_image, this);
                break;
        }

        // With a null image the inflated layout stays in place, but it gets no close view and no
        // text.
        if (image == null || contentView == null) return;

        // The close view is added after the inflated content, so it is the last child.
        View cv = AdViewFactory.createBlackCloseView(context);
        this.addView(cv);

        titleView = (TextView) contentView.findViewById(R.Ids.vilon_feed_tv_title);

        descView = (TextView) contentView.findViewById(R.Ids.vilon_feed_brand_tv_des);
        imageContainer = (LinearLayout) contentView.findViewById(R.Ids.vilon_feed_brand_ll_image);

        //按配置设置图片容器宽高
        if (imageContainer != null) {
            if (bidBean != null) {
                LogEvvitra.e("EvvitraCustomFeedAdView evvitraAdapterADConfig.getWidth()=" + bidBean.getWidth() + " evvitraAdapterADConfig.getHeight()=" + bidBean.getHeight());
                ViewGroup.LayoutParams imageParams = imageContainer.getLayoutParams();
                // Config sizes are cast to int, which drops the fraction: a width of 320.7 becomes
                // 320.
                imageParams.width = (int) bidBean.getWidth();
                imageParams.height = (int) bidBean.getHeight();
                imageContainer.setLayoutParams(imageParams);
            }
        }

        String title = evvitraCustomParseAdData.getBidBean().getTitle();
        // An empty title hides its view with GONE, so it takes no space; the description below is
        // handled the same way.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        String desc = evvitraCustomParseAdData.getBidBean().getDesc();
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }
        LogEvvitra.e("EvvitraCustomFeedAdView imageView.getScaleType()=" + image.getScaleType());
        imageContainer.addView(image);
        // The listener is attached last, once the content is in place.
        cv.setOnClickListener(new AdCloseClickListener(afterCloseButtonClicked));
    }

    public CustomFeedAdView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final void destroy() {
        removeAllViews();
    }
}
