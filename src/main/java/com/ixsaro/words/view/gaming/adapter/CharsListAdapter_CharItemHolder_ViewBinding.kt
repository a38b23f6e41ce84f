/*
 * Binds a CharItemHolder's characterTv to the AppButton with id character in the row view.
 * findRequiredViewAsType fails if that view is absent or has another type.
 */
package com.ixsaro.words.view.gaming.adapter

import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixsaro.words.R
import com.ixsaro.words.view.widget.AppButton

class `CharsListAdapter$CharItemHolder_ViewBinding`(holder: CharsListAdapter.CharItemHolder,
        view: View) : Unbinder {
    init {
        holder.characterTv = Utils.findRequiredViewAsType(view, R.id.character, "field 'characterTv'",
                AppButton::class.java)
    }

    override fun unbind() {}
}
