package timer

/**
 * Events of a PausableCountDownTimer: each tick with the time left, a pause, and the end.
 */
interface CountDownTimerListener {
    fun onTick(millisUntilFinished: Long)

    /**
     * PausableCountDownTimer calls this on pause only, not on stop or reset.
     */
    fun onCancel()

    fun onFinish()
}
