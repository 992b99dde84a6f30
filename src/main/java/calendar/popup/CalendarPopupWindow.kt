/*
 * Shows a focusable popup that lists CommonPopupItemData rows in a vertical RecyclerView and
 * places it next to an anchor view. The constructor copies its arguments into fields, inflates the
 * layout and builds the adapter from the list and listener passed in. Both show methods measure
 * the content and write screen coordinates into the shared location array. They then call
 * showAtLocation with the stored gravity. refresh only notifies the adapter that was built from
 * the constructor's list.
 */
package calendar.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.zmcalendar.R
import com.torlevia.commonlib.util.ToastUtil
import com.obtezo.zmcalendar.widget.popup.CommPopupWindowAdapter
import popupdata.CommonPopupItemData

class CalendarPopupWindow(
    context: Context?,
    commonPopupItemDataList: List<CommonPopupItemData>?,
    horizontalOffsetValue: Int,
    verticalOffsetValue: Int,
    verticalUpOffsetValue: Int,
    gravityType: Int,
    onCommonPopupClickListener: OnPopupClickListener
) : PopupWindow() {
    /**
     * Subtracted from the right-aligned X, so a larger value moves the popup further left.
     */
    var horizontalOffset: Int = 0
    /**
     * Subtracted from Y when the popup sits below the anchor, pulling it up over the anchor.
     */
    var verticalOffset: Int = 0
    /**
     * Added to Y when the popup sits above the anchor, pushing it down toward the anchor.
     */
    var verticalUpOffset: Int = 0
    var onCommonPopupClickListener: OnPopupClickListener
    var context: Context? = null
    private val popupView: View
    /**
     * Passed unchanged to showAtLocation, which reads the computed X and Y relative to this
     * gravity.
     */
    var gravity: Int
    var popupItems: List<CommonPopupItemData>?
    private val location = IntArray(2)
    private val adapter: CommPopupWindowAdapter

    /**
     * 构造函数初始化PopupWindow的核心部分
     */
    init {
        this.context = context
        popupItems = commonPopupItemDataList
        this.horizontalOffset = horizontalOffsetValue
        this.verticalOffset = verticalOffsetValue
        this.verticalUpOffset = verticalUpOffsetValue
        this.gravity = gravityType
        this.onCommonPopupClickListener = onCommonPopupClickListener

        // 加载弹窗视图并设置适配器
        popupView = LayoutInflater.from(context)
            .inflate(R.layout.common_popup_calendar_mode, null)
        // The non-null assertion throws if the inflated layout lacks this id.
        val rv = popupView.findViewById<RecyclerView>(R.id.popup_comment_rv)!!
        rv.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        adapter = CommPopupWindowAdapter(
            this.context,
            popupItems,
            this.onCommonPopupClickListener
        )
        rv.adapter = adapter


        // 配置PopupWindow属性
        contentView = popupView
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        // A non-null transparent background lets outside touches dismiss the popup on older
        // Android releases without drawing anything.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    }

    /**
     * 计算PopupWindow的显示位置
     * @param anchorView 锚点视图，用于参考位置
     * @param contentView PopupWindow的内容视图
     * @return 包含X和Y坐标的数组
     */
    private fun calculateLocation(anchorView: View, contentView: View): IntArray {
        val parentLocations = IntArray(2)
        anchorView.getLocationOnScreen(parentLocations)

        val anchorViewHeight = anchorView.height // 参照物高度
        val screenHeight: Int = ToastUtil.getScreenHeight(anchorView.context) // 屏幕高度
        val screenWidth: Int = ToastUtil.getScreenWidth(anchorView.context) // 屏幕宽度

        // The popup has not been laid out before showing, so it is measured unconstrained to learn
        // its wrap-content size.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        val popupHeight = contentView.measuredHeight // PopupWindow高度
        val popupWidth = contentView.measuredWidth // PopupWindow宽度

        val contentY = parentLocations[1]
        // 锚点下方空间不足时显示在锚点上方
        val locationFlag = (screenHeight - contentY - anchorViewHeight) < popupHeight
        // The popup is right-aligned to the screen, so with width 1080, popup width 400 and offset
        // 20, X is 660.
        location[0] = (screenWidth - popupWidth) - horizontalOffset

        if (locationFlag) {
            // In the example above, Y is 1700 - 300 + verticalUpOffset.
            location[1] = (contentY - popupHeight + verticalUpOffset)
        } else {
            // The top edge starts at the anchor's bottom edge.
            location[1] = (contentY + anchorViewHeight) - (verticalOffset)
        }

        // Returns the shared field, not a copy; callers read location directly.
        return location
    }

    /**
     * 在指定的锚点视图旁边显示PopupWindow
     * @param anchorView 锚点视图，用于确定PopupWindow的显示位置
     */
    fun showAtAnchor(anchorView: View) {
        calculateLocation(anchorView, popupView)
        showAtLocation(anchorView, this.gravity, location[0], location[1])
    }

    /**
     * 在指定的锚点视图旁边显示PopupWindow，并支持自定义偏移量
     * @param anchorView 锚点视图，用于确定PopupWindow的显示位置
     * @param horizontalOffsetValue 水平方向的偏移量
     */
    fun showAtAnchorWithOffset(anchorView: View, horizontalOffsetValue: Int) {
        // The new offset is kept, so later showAtAnchor calls also use it.
        this.horizontalOffset = horizontalOffsetValue
        calculateLocation(anchorView, popupView)
        showAtLocation(anchorView, this.gravity, location[0], location[1])
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }
}
