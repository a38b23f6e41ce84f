/*
 * Shows each character of a string as a button in a RecyclerView, with one shared enabled flag
 * applied to every row. setCharsAndEnabled replaces the characters and rebinds all rows, while
 * isEnabled and clear reset text before rebinding. Each bound row gets a CharClickListener built
 * from its holder and character, and CharItemHolder exposes its owning adapter.
 */
package com.ixsaro.words.view.gaming.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.ixsaro.words.R
import com.ixsaro.words.view.widget.AppButton
import app.ui.gaming.chars.CharClickListener

class CharsListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnCharSelectedListener {
        fun onCharSelected(selected: String)
    }

    var listener: OnCharSelectedListener? = null
    private var enabled = false
    /**
     * Holds one entry per character of the last string given to setCharsAndEnabled, and its size
     * is the item count.
     */
    val chars = ArrayList<Char>()
    var text = ""

    fun clear() {
        text = ""
        notifyDataSetChanged()
    }

    /**
     * On null chars the list is emptied but enabled keeps its old value. For example, "ab" with
     * true gives two enabled buttons showing 'a' and 'b'.
     */
    fun setCharsAndEnabled(chars: String?, enabled: Boolean) {
        this.chars.clear()
        text = ""
        if (chars != null) {
            val arr = chars.toCharArray()
            for (c in arr) {
                this.chars.add(c)
            }
            this.enabled = enabled
        }
        notifyDataSetChanged()
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_gaming_room_letter, parent, false)
        return CharItemHolder(view)
    }

    public override fun onBindViewHolder(holder2: RecyclerView.ViewHolder, position: Int) {
        val holder = holder2 as CharItemHolder
        val character = chars[position]
        holder.characterTv.buttonText.text = character.toString()
        // Both row and button take the shared flag on every bind, because recycled holders may
        // still carry an older state.
        holder.itemView.isEnabled = enabled
        holder.characterTv.isEnabled = enabled
        holder.itemView.setOnClickListener(CharClickListener(holder, character))
    }

    var isEnabled: Boolean
        get() = enabled
        set(enabled) {
            // Rebinds only on an actual change, so setting the same value leaves text and rows
            // untouched.
            if (enabled != this.enabled) {
                this.enabled = enabled
                text = ""
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int {
        return chars.size
    }

    inner class CharItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var characterTv: AppButton

        val adapter get() = this@CharsListAdapter

        init {
            // Fills characterTv from the inflated row, and reading that lateinit field before this
            // throws.
            ButterKnife.bind(this, view)
        }
    }
}
