package app.adapter

/**
 * The map screen's injected marker holder. The screen only declares it; nothing reads or writes a
 * member of it.
 */
class MarkerHolder
