package app.adapter

/** app.adapter.SimpleHolder under the name the IADC well list calls it. */
typealias IadcSimpleHolder = SimpleHolder
