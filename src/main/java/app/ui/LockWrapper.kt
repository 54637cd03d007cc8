package app.ui

open class LockWrapper : LockHelperBase() {
    companion object {
        // Runs the block while holding the monitor of the given lock.
        @JvmStatic
        inline fun <R> synchronizedCall(lock: Any, block: () -> R): R =
            synchronized(lock) { block() }
    }
}
