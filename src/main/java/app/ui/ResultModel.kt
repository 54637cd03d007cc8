package app.ui

data class ResultModel<T>(val result: T?)
