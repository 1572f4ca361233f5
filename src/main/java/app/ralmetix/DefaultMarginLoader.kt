/*
 * Collects defaultMargin into IgnoreValueCallback.INSTANCE and never returns normally.
 */
package app.ralmetix

import com.belvilin.rigvision.widget.ralmetix.ARalmeTixView

suspend fun ARalmeTixView.loadDefaultMargin(): Nothing = this.defaultMargin.collect(IgnoreValueCallback.INSTANCE)
