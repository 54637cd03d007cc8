package app.ui

private fun Any?.hashOrZero(): Int {
        return this?.hashCode() ?: 0
    }
