package internal

// Always throws; not meant to be called.
fun nonInstantiation(version: Any?) {
    // The parameter is never read, so every argument, null included, behaves the same.
    throw UnsupportedOperationException("This function can only be used privately")
}

// Always throws; not meant to be called.
fun rejectConstructAlt(hump: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}
