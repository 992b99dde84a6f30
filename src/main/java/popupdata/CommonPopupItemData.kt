package popupdata

/**
 * One row of the calendar popup list: its text, whether it is the current choice, and the id
 * handed to the click listener.
 */
class CommonPopupItemData(
    var id: Int,
    var title: String?,
    var isSelected: Boolean = false
)
