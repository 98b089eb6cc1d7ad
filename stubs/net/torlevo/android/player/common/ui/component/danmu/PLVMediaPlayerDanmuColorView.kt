// Stand-in for the player SDK's danmu colour swatch: a dot of its colour (attribute plv_color),
// ringed while selected.
package net.torlevo.android.player.common.ui.component.danmu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import net.torlevo.android.player.common.R

class PLVMediaPlayerDanmuColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var color: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PLVMediaPlayerDanmuColorView)
        color = array.getColor(R.styleable.PLVMediaPlayerDanmuColorView_plv_color, Color.WHITE)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f
        val ring = radius * 0.15f
        if (isSelected) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = ring
            paint.color = Color.parseColor("#31ADFE")
            canvas.drawCircle(width / 2f, height / 2f, radius - ring / 2, paint)
        }
        paint.style = Paint.Style.FILL
        paint.color = color
        canvas.drawCircle(width / 2f, height / 2f, radius - ring * 2, paint)
    }
}
