/*
 * Appends a tapped character to the adapter's shared text, reports the new text to the listener,
 * then disables the tile so each tile is used only once.
 */
package app.ui.gaming.chars

import android.view.View
import com.ixsaro.words.view.gaming.adapter.CharsListAdapter

class CharClickListener(
    private val holder: CharsListAdapter.CharItemHolder,
    private val character: Char?) : View.OnClickListener{

    override fun onClick(v: View?) {
        val adapter = holder.adapter
        // Without an adapter listener the tap is ignored and the tile stays enabled.
        val listener = adapter.listener ?: return
        //do nothing if the view is already disabled
        if(!holder.itemView.isEnabled) return

        adapter.text += character.toString()
        listener.onCharSelected(adapter.text)
        holder.itemView.setEnabled(false)
        holder.characterTv.setEnabled(false)
    }
}
