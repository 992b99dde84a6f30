/*
 * Callback that receives the clicked item position from the popup's adapter.
 */
package calendar.popup

interface OnPopupClickListener {
    fun onItemClick(position: Int)
}
