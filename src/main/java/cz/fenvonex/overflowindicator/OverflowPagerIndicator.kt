package cz.fenvonex.overflowindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cz.fenvonex.overflowindicator.Util.dpToPx

/**
 * Page dots for a RecyclerView pager: one dot per page, at most [MAX_VISIBLE_DOTS] shown, with the
 * shown window moving so the selected dot stays in view.
 */
class OverflowPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    var pageCount = 0
        private set
    var selectedPosition = 0
        private set

    private val dotSize = 6.0.dpToPx()
    private val dotGap = 4.0.dpToPx()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var adapter: RecyclerView.Adapter<*>? = null

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updatePageCount()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updatePageCount()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updatePageCount()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        adapter?.unregisterAdapterDataObserver(dataObserver)
        adapter = recyclerView.adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        // ViewPager2's internal RecyclerView already snaps with its own fling listener.
        if (recyclerView.onFlingListener == null) {
            SimpleSnapHelper(this).attachToRecyclerView(recyclerView)
        }
        updatePageCount()
    }

    fun onPageSelected(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        selectedPosition = position
        invalidate()
    }

    private fun updatePageCount() {
        pageCount = adapter?.itemCount ?: 0
        requestLayout()
        invalidate()
    }

    private fun visibleDots() = minOf(pageCount, MAX_VISIBLE_DOTS)

    private fun dotsWidth(count: Int) = if (count == 0) 0 else count * dotSize + (count - 1) * dotGap

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = visibleDots()
        val desiredWidth = paddingLeft + paddingRight + dotsWidth(count)
        val desiredHeight = paddingTop + paddingBottom + if (count == 0) 0 else dotSize
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = visibleDots()
        if (count == 0) return
        val selected = selectedPosition.coerceIn(0, pageCount - 1)
        // First shown page, chosen so the selected dot sits near the middle of the window.
        val first = (selected - count / 2).coerceIn(0, pageCount - count)
        val radius = dotSize / 2f
        val contentWidth = width - paddingLeft - paddingRight
        val startX = paddingLeft + (contentWidth - dotsWidth(count)) / 2f + radius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until count) {
            paint.color = if (first + i == selected) SELECTED_COLOR else UNSELECTED_COLOR
            canvas.drawCircle(startX + i * (dotSize + dotGap), centerY, radius, paint)
        }
    }

    private companion object {
        const val MAX_VISIBLE_DOTS = 9
        const val SELECTED_COLOR = 0xFF424242.toInt()
        const val UNSELECTED_COLOR = 0x66424242
    }
}
