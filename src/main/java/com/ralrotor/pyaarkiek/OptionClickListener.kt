/*
 * Handles the two buttons on last_ky: action 0 calls finishAffinity on the owner, action 1 opens
 * first_kt, and any other code throws.
 */
package com.ralrotor.pyaarkiek

import android.content.Intent
import android.view.View

class OptionClickListener(private val action: Int, private val owner: last_ky) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> owner.finishAffinity()
            1 -> {
            val intent = Intent(owner, first_kt::class.java)
            owner.startActivity(intent)
            }
            else -> throw NullPointerException()
        }
    }
}
