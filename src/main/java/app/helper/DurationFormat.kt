package app.helper

/**
 * Formats a play time in seconds as m:ss, or h:mm:ss from one hour on.
 */
object DurationFormat {
    fun formatDuration(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        val h = s / 3600
        val m = s % 3600 / 60
        val sec = s % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, sec) else "%d:%02d".format(m, sec)
    }
}
