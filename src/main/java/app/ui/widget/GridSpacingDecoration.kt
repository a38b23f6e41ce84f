/*
 * Computes the offsets of each grid cell from its adapter position and the span count, splitting
 * the spacing between neighbouring columns.
 */
package app.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration used to add spacing in a grid between the cells.
 */
class GridSpacingDecoration(private val spanCount: Int,
                            private val spacing: Int,
                            private val edgeSpacing: Int,
                            private val includeEdge: Boolean)
    : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // With edges, column c gets spacing - c*spacing/span on the left and
            // (c+1)*spacing/span on the right. With spacing 30 and span 3 this gives 30/10, 20/20
            // and 10/30, so every gap and both edges total 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Without edges the outer sides get 0, and the vertical offsets use edgeSpacing
            // instead of spacing.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = edgeSpacing
            }
            outRect.bottom = edgeSpacing
        }
    }
}
