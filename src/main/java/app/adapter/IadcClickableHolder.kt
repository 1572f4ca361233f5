package app.adapter

/** app.adapter.ClickableHolder under the name the IADC well list calls it. */
typealias IadcClickableHolder = ClickableHolder
