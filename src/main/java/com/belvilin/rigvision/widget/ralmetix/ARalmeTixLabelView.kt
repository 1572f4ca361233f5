/*
 * Data-bound label that shows three text views and shrinks all three by one shared factor when
 * their measured text would not fit the inner width. onMeasure measures the texts, passes several
 * side-by-side arrangements to computeScale, takes the smallest result and applies it through
 * scaleAroundGravity as view scale, not text size. labelPadding sets both the padding and the gap
 * that computeScale puts between texts. setOwner builds a looping two-frame alarm animation timed
 * from the owner's chart config.
 */
package com.belvilin.rigvision.widget.ralmetix

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.di.StyleableAttrs
import com.belvilin.rigvision.R
import app.alerts.state.WellValueFormatter
import com.belvilin.rigvision.data.ARalmeTixConfigTrace
import com.belvilin.rigvision.data.ARalmeTixConfigTrack
import app.databinding.DetailFormBinding
import util.ComparableUtil
import java.util.HashSet

class ARalmeTixLabelView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 2132083052
    ) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes)
{
    /**
     * Must be initialized before the init block, because the labelPadding setter that init calls
     * reads binding.spaceView.
     */
    @JvmField val binding: DetailFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558604, this, true)
    @JvmField val textMeasurer = WellValueFormatter(context)
    @JvmField val defaultBackground = ContextCompat.getDrawable(context, 2131230942)
    @JvmField var owner: ARalmeTixView? = null
    @JvmField var track: ARalmeTixConfigTrack? = null
    @JvmField var trace: ARalmeTixConfigTrace? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent pass runs first so measuredWidth and the children's measured sizes, used here
        // and for the pivots, are current.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //[re]proportion font
        if (measuredWidth == 0) return

        //(re)layout as necessary
        val hasSubtitle = !binding.subtitle.isNullOrEmpty()
        // Title and footer count only while binding.loading is true; a null loading counts as
        // false.
        val hasTitle = binding.loading == true && !binding.title.isNullOrEmpty()
        val hasFooter = binding.loading == true && !binding.footer.isNullOrEmpty()
        val f = binding.titleView
        val s = binding.subtitleView
        val t = binding.hintView
        // A hidden text measures 0, which makes its full-width candidate 1.
        val fWidth: Float = if(hasSubtitle) f.paint.measureText(binding.subtitle) else 0f
        val tWidth: Float = if(hasTitle) s.paint.measureText(binding.title) else 0f
        val sWidth: Float = if(hasFooter) t.paint.measureText(binding.footer) else 0f
        val padding = (measuredWidth - paddingLeft - paddingRight).toFloat()
        scaleCandidates.clear()
        scaleCandidates.add(computeScale(padding, fWidth))//full
        scaleCandidates.add(computeScale(padding, tWidth))//full
        scaleCandidates.add(computeScale(padding, sWidth))//full

        //check 1/2 width
        val half = padding/2
        // Each half-width check places the title or the footer beside half of the subtitle within
        // half the space; the last check places title and footer side by side across the full
        // space.
        val fWidth2 = fWidth/2
        scaleCandidates.add(computeScale(half, tWidth, fWidth2))//equally wise
        scaleCandidates.add(computeScale(half, sWidth, fWidth2))//equally wise
        scaleCandidates.add(computeScale(padding, tWidth, sWidth))//filling the space

        // Every candidate is at most 1, so text is shrunk only when some text does not fit.
        val minValue: Float = scaleCandidates.minOrNull() ?: 1f
        // The shrink uses scaleX and scaleY, so the measured sizes stay the same; the else branch
        // resets any earlier shrink to 1.
        if (minValue < 1)
        {
            //do NOT alter the size of the text
            scaleAroundGravity(f, minValue)
            scaleAroundGravity(s, minValue)
            scaleAroundGravity(t, minValue)
        }
        else
        {
            scaleAroundGravity(f, 1f)
            scaleAroundGravity(s, 1f)
            scaleAroundGravity(t, 1f)
        }
    }
    /**
     * Cleared on every measure; equal candidates collapse, which leaves the minimum unchanged.
     */
    private val scaleCandidates = HashSet<Float>()

    /**
     * Inserts labelPadding before each size that follows a positive total, then caps width over
     * the sum at 1; for example, width 50, sizes 60 and 30, and padding 10 give 50/100 = 0.5, and
     * sizes that are all zero give 1.
     */
    private fun computeScale(width: Float, vararg sizes: Float): Float {
        // share of width that fits the sizes side by side with labelPadding between them, at most 1
        val sigma = sizes.fold(0f) { total, w -> total + (if (total > 0) labelPadding else 0) + w }
        return if(sigma != 0f) minOf(width/sigma, 1f) else 1f
    }

    var labelPadding = 0
    set(value)
    {
        // Skipped when unchanged, so a value of 0 on a new view leaves padding and margin
        // untouched.
        if (field != value)
        {
            field = value
            setPadding(value, value, value, value)
            val space = binding.spaceView.layoutParams as ViewGroup.MarginLayoutParams
            space.topMargin = value
            // The params are assigned back so the new top margin is applied.
            binding.spaceView.layoutParams = space
        }
    }

    @JvmField var alarmAnimation: AnimationDrawable? = null

    init {
        setBackground(defaultBackground)
        val array = context.obtainStyledAttributes(attrs, StyleableAttrs.labelView, defStyleAttr, defStyleRes)
        // Falls back to the dimension resource when the padding attribute is unset. The TypedArray
        // must be recycled once read.
        labelPadding = array.getDimensionPixelOffset(R.styleable.ARalmeTixView_defaultPadding, array.resources.getDimensionPixelOffset(2131165995))
        array.recycle()
    }

companion object {
    const val DEFAULT_VALUE = 0

    fun scaleAroundGravity(
        textView: TextView,
        scale: Float
    ) {
        // Resolves start and end to left and right, so the pivot sits on the edge the text is
        // anchored to; right gravity puts pivotX at the measured width.
        val gravity = Gravity.getAbsoluteGravity(textView.gravity, textView.layoutDirection)

        val pivotX: Float = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> textView.measuredWidth / 2f
            Gravity.RIGHT -> textView.measuredWidth.toFloat()
            else -> 0f
        }

        val pivotY: Float = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.CENTER_VERTICAL -> textView.measuredHeight / 2f
            Gravity.BOTTOM -> textView.measuredHeight.toFloat()
            else -> 0f
        }

        textView.pivotX = pivotX
        textView.pivotY = pivotY
        textView.scaleX = scale
        textView.scaleY = scale
    }
}

    fun setOwner(owner: ARalmeTixView) {
        this.owner = owner
        val chart = owner.ralmeTix.value
        // 1000 is used when there is no chart, config or alarm rate.
        val cadence = chart?.config?.alarmRate ?: 1000

        //get the matching half-period
        val delay = cadence / 2

        val drawable1 = ComparableUtil.getDrawable(context, 2131230944)
        val drawable2 = ComparableUtil.getDrawable(context, 2131230943)
        // If either drawable is missing, alarmAnimation keeps its previous value.
        if (drawable1 != null && drawable2 != null) {
            val alarmFlasher = AnimationDrawable()
            // Each frame lasts half the cadence, so 1000 gives two 500 ms frames; the animation is
            // built but not started here.
            alarmFlasher.addFrame(drawable1, delay)
            alarmFlasher.addFrame(drawable2, delay)
            alarmFlasher.isOneShot = false
            alarmAnimation = alarmFlasher
        }
    }
}
