package calendar;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X-axis renderer that draws the second line of a label below the first one in another color.
 */
public class DualLineXAxisRenderer extends XAxisRenderer {

  public DualLineXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
    super(viewPortHandler, xAxis, trans);
  }

  @Override
  public void drawLabel(
      Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
    float lineHeight = mXAxis.getTextSize();

    String[] lines = formattedLabel.split("\n");

    Paint line1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    line1Paint.setColor(0xff111111);
    line1Paint.setTextAlign(Paint.Align.CENTER);
    line1Paint.setTextSize(Utils.convertDpToPixel(13f));
    line1Paint.setTypeface(mXAxis.getTypeface());

    Paint line2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    line2Paint.setColor(0xff2b8fff);
    line2Paint.setTextAlign(Paint.Align.CENTER);
    line2Paint.setTextSize(Utils.convertDpToPixel(13f));
    line2Paint.setTypeface(mXAxis.getTypeface());

    if (lines.length > 1) {
    // 绘制第一段文本
    Utils.drawXAxisValue(c, lines[0], x, y, line1Paint, anchor, angleDegrees);

    // 绘制第二段文本，确保第二段文本不会覆盖在第一段上方
    Utils.drawXAxisValue(c, lines[1], x, y + lineHeight + 5f, line2Paint, anchor, angleDegrees);

    } else {
        Utils.drawXAxisValue(c, formattedLabel, x, y, line1Paint, anchor, angleDegrees);
    }
  }
}
