/*
 * Declares the callbacks the profile presenter uses to drive the screen: profile details and
 * names, the avatar, setting up billing, consuming purchases and confirming a save.
 */
package com.ixsaro.words.view.profile

import com.ixsaro.words.view.base.BaseView

import com.android.billingclient.api.Purchase

import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface ProfileView : BaseView {

    fun setAvatar(base64Image: String?, initials: String)

    fun showProfile(
        username: String?,
        fullName: String,
        email: String,
        regDate: String?,
        premiumDays: Int,
        hints: Int
    )

    fun consumePurchase(purchase: Purchase)

    fun initBilling(skuList: List<String>)

    fun setLastName(lastName: String?)

    fun setFirstName(firstName: String?)

    fun onProfileSaved()
}
