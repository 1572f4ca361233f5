package colors

import app.color.ColorListener

/** A strip chart config colour string as a colour int: see ColorListener.toColorInt. */
val String.argb: Int
    get() = ColorListener.toColorInt(this)
