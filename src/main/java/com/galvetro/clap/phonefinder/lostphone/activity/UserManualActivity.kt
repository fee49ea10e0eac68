/*
 * Shows the user manual with the clap icon and text from the layout, unless the launching intent
 * asks for the whistle variant; the back icon just finishes the screen.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutUserManualBinding

class UserManualActivity : AppCompatActivity() {
    private lateinit var binding: LayoutUserManualBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutUserManualBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivFinishUM.setOnClickListener {
            finish()
        }

        // Only an extra "From" equal to "WhistleActivity" swaps in the whistle icon and text; a
        // missing extra or any other value keeps the clap content.
        if (intent != null) {
           val from= intent.getStringExtra("From")
            if (from != null) {
                if(from == "WhistleActivity"){
                    binding.ivClapIcon.setImageResource(R.drawable.ic_use_whistle)
                    binding.tvClapText.text=getString(R.string.whistle_when_lost_your_mobile)
                }
            }
        }
    }
}
