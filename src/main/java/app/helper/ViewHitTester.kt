package app.helper

import android.view.View

/**
 * 控件触点检测工具类
 */
object ViewHitTester {

    /**
     * 检测点是否在控件上(基于屏幕)
     * @param view   控件
     * @param x   点x坐标
     * @param y   点y坐标
     */
    fun isPointInView(view: View, x: Float, y: Float): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location) //getLocationOnScreen获取控件相对屏幕的左上角坐标
        // Edges are inclusive and measured size is used. x and y must be screen coordinates; e.g.
        // view at (100, 200), 50 wide: x 150 is inside, 151 is not.
        return x >= location[0] && x <= location[0] + view.measuredWidth && y >= location[1] && y <= location[1] + view.measuredHeight
    }
}
