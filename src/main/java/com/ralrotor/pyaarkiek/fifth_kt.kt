/*
 * Lets the user pick one of six entries on the fifth layout, recording the choice in shared ad
 * settings before moving on to sixth_kt.
 */
package com.ralrotor.pyaarkiek

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdSettings

/**
 * Hindi list. btn1 to btn6 store AdSettings.selectedIndex 7 to 12 and open sixth_kt.
 */
class fifth_kt : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fifth)
        val entries = intArrayOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6)
        // Each pass gets its own i, so every listener keeps the index of its own button.
        for (i in entries.indices) {
            findViewById<LinearLayout>(entries[i]).setOnClickListener {
                AdSettings.selectedIndex = 7 + i
                startActivity(Intent(this, sixth_kt::class.java))
            }
        }
    }
}
