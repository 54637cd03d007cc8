package app.ui

class LockHelper private constructor() : LockHelperBase()
