/*
 * Draws a couplet's horizontal scroll and two vertical rolls over a style-defined background,
 * scaled and centred inside the view, and can export the same art as a fixed-size share bitmap.
 * setOrUpdateCoupleStyle must run before the first draw, because dispatchDraw reads the lateinit
 * coupletStyle. That call sets up the paints and drawables, clears the cached Picture and calls
 * updateScale, which sets rate, leftOff and topOff and places the two buttons. dispatchDraw
 * records the couplet into a Picture once and replays it through the same translate and scale on
 * every frame, and createShareBitmap reuses that Picture.
 */
package com.ixvirex.couplet.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.record

import com.ixvirex.couplet.R
import com.ixvirex.couplet.data.Couplet

class CoupletView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
  /**
   * Pixel offsets that centre the scaled background in the view. They are set by updateScale and
   * also used to place the buttons.
   */
  var leftOff = 0
  var topOff = 0
  lateinit var coupletStyle: CoupletStyle
  var rate = 1.0f
  var goBefore: () -> Unit = {}
  var goNext: () -> Unit = {}
  /**
   * Cached recording in background coordinates. Within this class it is cleared only by
   * setOrUpdateCoupleStyle, so a new couplet value appears after that call or after this field is
   * reset.
   */
  var picture: Picture? = null
  lateinit var drawable: Drawable
  var couplet = Couplet("", "", "", "")
  /**
   * Baseline shift for vertically centring a glyph, computed as (bottom + top) / 2 of the font
   * metrics. For example, top -30 and bottom 8 give -11, so the baseline is drawn 11 px below the
   * centre.
   */
  var textYOff = 0
  var textPaint: Paint = Paint().apply {
    isFakeBoldText = true
    textAlign = Paint.Align.CENTER
  }

  lateinit var textBg: Drawable
  var topTextYOff = 0
  var topTextPaint: Paint = Paint().apply {
    isFakeBoldText = true
    textAlign = Paint.Align.CENTER
  }

  lateinit var topTextBg: Drawable
  var coupletPaint = TextPaint().apply {
    isFakeBoldText = true
    color = Color.parseColor("#1A1A1A")
    textSize = 36f
    typeface = Typeface.create(
        ResourcesCompat.getFont(context, R.font.qkbysjt),
        Typeface.NORMAL
    )
  }

  val btLeft = AppCompatImageButton(context, attrs, defStyleAttr)
  val btRight = ImageView(context)


  override fun dispatchDraw(canvas: Canvas) {
    // Recording happens only when there is no cached picture, so later frames replay it instead of
    // redrawing every glyph.
    picture = picture ?: Picture().record(
        coupletStyle.backgroundWidth, coupletStyle.backgroundHeight
    ) {
      drawCouplet(this)
    }
    // Order matters: translate, then scale, so offsets stay in view pixels while the picture is
    // drawn in background units. The child buttons are drawn afterwards by super, outside that
    // transform.
    canvas.save()
    canvas.translate(leftOff.toFloat(), topOff.toFloat())
    canvas.scale(rate, rate)
    picture?.draw(canvas)
    drawSlideHint(canvas)
    canvas.restore()
    super.dispatchDraw(canvas)
  }

  private fun drawCouplet(canvas: Canvas) {
    if (!this::coupletStyle.isInitialized) return
    drawable.setBounds(0, 0, coupletStyle.backgroundWidth, coupletStyle.backgroundHeight)
    drawable.draw(canvas)
    drawHorizontalScroll(canvas, couplet.horizontalScroll)
    drawVerticalText(
        canvas,
        couplet.leftRoll,
        coupletStyle.leftLeft,
        coupletStyle.leftTop,
        coupletStyle.leftBottom
    )
    drawVerticalText(
        canvas,
        couplet.rightRoll,
        coupletStyle.rightLeft,
        coupletStyle.leftTop,
        coupletStyle.leftBottom
    )
  }

  /**
   * The hint is drawn on every frame outside the picture, so it does not appear in the share
   * bitmap. A bgSwitch value of 0 means there is no hint.
   */
  private fun drawSlideHint(canvas: Canvas) {
    if (coupletStyle.bgSwitch != 0) {
      val bgSwitchDrawable = ContextCompat.getDrawable(context, coupletStyle.bgSwitch)
      // The horizontal inset bgSwitchleft is applied on both sides, which centres the bar within
      // backgroundWidth.
      bgSwitchDrawable!!.setBounds(coupletStyle.bgSwitchleft,
          coupletStyle.bgSwitchTop,
          coupletStyle.backgroundWidth - coupletStyle.bgSwitchleft,
          coupletStyle.bgSwitchTop + coupletStyle.bgSwitchHeight)
      bgSwitchDrawable.draw(canvas)
      val textPaint = TextPaint()
      textPaint.color = Color.parseColor(coupletStyle.bgSwitchTextColor)
      textPaint.textAlign = Paint.Align.CENTER
      textPaint.textSize = 26.88f
      canvas.drawText("左右滑动，换个背景分享",
          coupletStyle.backgroundWidth.toFloat() / 2f,
          coupletStyle.bgSwitchTop.plus(coupletStyle.bgSwitchHeight / 2)
              .toFloat() - textPaint.getTextCenterOffset(),
          textPaint)
    }
  }

  /**
   * Spreads characters evenly across topLeft..topRight, with equal integer gaps before each
   * character and after the last. For example, a width of 400 with 4 characters and a radius of 80
   * gives xOff = (400 - 320) / 5 = 16. Empty text gives no iterations.
   */
  private fun drawHorizontalScroll(canvas: Canvas, text: String) {
    val width = coupletStyle.topRight - coupletStyle.topLeft
    val xOff = (width - text.length * coupletStyle.topTextRadius) / (text.length + 1)
    canvas.save()
    canvas.translate(coupletStyle.topLeft.toFloat(), coupletStyle.topTop.toFloat())
    repeat(text.length) {
      // Translations accumulate inside the save/restore, so each character starts just after the
      // previous one plus the gap.
      canvas.translate(1f * xOff, 0f)
      topTextBg.setBounds(0, 0, coupletStyle.topTextRadius, coupletStyle.topTextRadius)
      topTextBg.draw(canvas)
      canvas.drawText(
          text[it].toString(),
          (coupletStyle.topTextRadius / 2).toFloat(),
          (coupletStyle.topTextRadius / 2 - topTextYOff).toFloat(),
          topTextPaint
      )
      canvas.translate(1f * coupletStyle.topTextRadius, 0f)
    }
    canvas.restore()
  }

  private fun drawVerticalText(canvas: Canvas, text: String, x: Int, textTop: Int, textBottom: Int) {
    // This is the vertical counterpart of drawHorizontalScroll, using float division because
    // textRadius is fractional. For example, a span of 700 with 7 characters and a radius of 80
    // gives (700 - 560) / 8 = 17.5.
    val yOff = (textBottom - textTop - text.length * coupletStyle.textRadius) / (text.length + 1)
    canvas.save()
    canvas.translate(x.toFloat(), textTop.toFloat())
    repeat(text.length) {
      canvas.translate(0f, 1f * yOff)
      textBg.setBounds(0, 0, coupletStyle.textRadius.toInt(), coupletStyle.textRadius.toInt())
      textBg.draw(canvas)
      canvas.drawText(
          text[it].toString(),
          coupletStyle.textRadius / 2,
          coupletStyle.textRadius / 2 - textYOff,
          textPaint
      )
      canvas.translate(0f, 1f * coupletStyle.textRadius)
    }
    canvas.restore()
  }

  /**
   * Uses the same formula as textYOff. Subtracting it from a centre y puts the text's vertical
   * middle on that y.
   */
  fun Paint.getTextCenterOffset(): Int {
    return ((fontMetrics.bottom + fontMetrics.top) / 2).toInt()
  }

  /**
   * Produces a 750×1498 ARGB image with the couplet art scaled to a width of 750, plus a coloured
   * bottom band holding the three lines of text and a code image with a caption. It records the
   * picture itself if no frame has been drawn yet.
   */
  fun createShareBitmap(): Bitmap {
    val bottom = coupletPaint.fontMetrics.bottom
    if (picture == null) {
      picture = Picture().record(
          coupletStyle.backgroundWidth, coupletStyle.backgroundHeight
      ) {
        drawCouplet(this)
      }
    }
    val bitmap = Bitmap.createBitmap(750, 1498, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.save()
    // For example, a backgroundWidth of 375 gives rate 2, so the art fills the full 750 px width.
    val rate = 750f / coupletStyle.backgroundWidth
    canvas.scale(rate, rate)
    canvas.drawPicture(picture!!)
    canvas.restore()
    canvas.save()
    val bgH = 331f
    // The band starts at y = 1498 - 331 = 1167 and runs to the bottom edge.
    canvas.translate(0f, 1498 - bgH)
    val bgPaint = Paint()
    bgPaint.color = Color.parseColor(coupletStyle.bgColor)
    canvas.drawRect(0f, 0f, 750f, bgH, bgPaint)
    canvas.translate(36f + 5f, 36f + 5f)
    coupletPaint.color = Color.parseColor(coupletStyle.contactTextColor2)
    canvas.drawText("上联：${couplet.leftRoll}", 0f, coupletPaint.textSize, coupletPaint)
    val aboveHeight = coupletPaint.textSize
    // Lines are spaced by the text size plus 17, which is 53 px at the default size of 36.
    canvas.translate(0f, aboveHeight + 17f)
    canvas.drawText("下联：${couplet.rightRoll}", 0f, coupletPaint.textSize, coupletPaint)
    val afterHeight = coupletPaint.textSize
    canvas.translate(0f, afterHeight + 17f)
    canvas.drawText("横批：${couplet.horizontalScroll}", 0f, coupletPaint.textSize, coupletPaint)
    canvas.restore()
    canvas.save()
    // The code image sits at x 531, 40 px below the band top. Its 170 px square and the 25 px gap
    // place the caption just below it.
    canvas.translate(531f, 1498f + 40f - bgH)
    val codeDrawable = context.getDrawable(R.drawable.couplet_qrcode)
    codeDrawable!!.setBounds(0, 0, 170, 170)
    codeDrawable.draw(canvas)
    val codeTextHeight = 24
    canvas.translate(0f, 170f + 25f)
    val textPaint = TextPaint()
    textPaint.color = Color.parseColor(coupletStyle.shareTextColor2)
    textPaint.textSize = 24f
    canvas.drawText(
        "下载最美万年历",
        0f,
        codeTextHeight.toFloat(),
        textPaint
    )
    canvas.drawText("找到春联的答案", 0f, codeTextHeight.toFloat() + 36f, textPaint)

    canvas.restore()
    return bitmap
  }


  /**
   * Buttons live in background coordinates, so their size and position are multiplied by rate and
   * shifted by the centring offsets. A btSize of 0 means the style has no buttons.
   */
  private fun layoutButtons() {
    if (coupletStyle.btSize == 0) {
      return
    }
    (btLeft.layoutParams as ViewGroup.LayoutParams).apply {
      height = (coupletStyle.btSize * rate).toInt()
      width = (coupletStyle.btSize * rate).toInt()
      btLeft.layoutParams = this
    }
    btLeft.x = leftOff + coupletStyle.btLeftLeft * rate
    btLeft.y = topOff + coupletStyle.btTop * rate

    btRight.scaleType = ImageView.ScaleType.CENTER_INSIDE
    //btNext
    (btRight.layoutParams as RelativeLayout.LayoutParams).apply {
      height = (coupletStyle.btSize * rate).toInt()
      width = (coupletStyle.btSize * rate).toInt()
      btRight.layoutParams = this
    }
    btRight.x = leftOff + coupletStyle.btRightLeft * rate
    btRight.y = topOff + coupletStyle.btTop * rate
    // Deferred relayout applies the new layout params after the current pass.
    postDelayed({ requestLayout() }, 100)
  }

  private fun updateScale(width: Int, height: Int) {
    if (width == 0 || height == 0 || !this::coupletStyle.isInitialized) {
      return
    }
    // Fits the background inside the view. For example, a 1080×1920 view with a 750×1500
    // background has aspect 0.5625 ≥ 0.5, so it is height-limited: rate = 1920 / 1500 = 1.28,
    // leftOff = (1080 - 960) / 2 = 60 and topOff = 0.
    rate = if (width.toFloat() /
        height.toFloat() >= coupletStyle.backgroundWidth.toFloat() / coupletStyle.backgroundHeight.toFloat()
    ) {
      height.toFloat() / coupletStyle.backgroundHeight.toFloat()
    } else {
      width.toFloat() / coupletStyle.backgroundWidth.toFloat()
    }
    leftOff = ((width - rate * coupletStyle.backgroundWidth) / 2).toInt()
    topOff = ((height - rate * coupletStyle.backgroundHeight) / 2).toInt()
    btLeft.setBackgroundResource(coupletStyle.btLeftBg)
    btRight.setImageResource(coupletStyle.btRightBg)
    layoutButtons()
  }

  /**
   * The buttons are added only here, after inflation from layout XML. Until then they have no
   * parent and no layout params.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    btLeft.setOnClickListener {
      goBefore()
    }
    addView(btLeft)
    btRight.setOnClickListener {
      goNext()
    }
    addView(btRight)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    updateScale(w, h)
  }

  /**
   * Reapplies everything that depends on the style: paint colours and sizes, baseline shifts and
   * drawables. It drops the cached picture so the next draw records it again, then rescales using
   * the current view size.
   */
  fun setOrUpdateCoupleStyle(coupletStyle: CoupletStyle) {

    this.coupletStyle = coupletStyle
    textPaint.color = coupletStyle.textColor
    textPaint.textSize = coupletStyle.textSize
    textYOff = ((textPaint.fontMetrics.bottom + textPaint.fontMetrics.top) / 2).toInt()

    topTextPaint.color = coupletStyle.topTextColor
    topTextPaint.textSize = coupletStyle.topTextSize
    topTextYOff = ((topTextPaint.fontMetrics.bottom + topTextPaint.fontMetrics.top) / 2).toInt()

    drawable = ContextCompat.getDrawable(context, coupletStyle.bg)!!
    topTextBg = ContextCompat.getDrawable(context, coupletStyle.topTextBg)!!
    textBg = ContextCompat.getDrawable(context, coupletStyle.textBg)!!
    picture = null
    updateScale(width, height)
  }

}
