package app.platform

/**
 * Base of [app.compat.ThrowableCompat]: reaches Throwable's suppressed-exception members
 * reflectively, for platforms whose Throwable may lack them.
 */
open class BaseThrowableCompat {

    /**
     * Silently does nothing when Throwable lacks addSuppressed.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        addSuppressedMethod?.invoke(cause, exception)
    }

    open fun getSuppressed(exception: Throwable): List<Throwable> {
        // A missing method or a non-array result both give an empty list.
        val suppressed = getSuppressedMethod?.invoke(exception) as? Array<*> ?: return emptyList()
        return suppressed.filterIsInstance<Throwable>()
    }

    private companion object {
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
