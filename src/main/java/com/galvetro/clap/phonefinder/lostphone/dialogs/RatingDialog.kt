/*
 * Shows a bottom-sheet dialog with five stars and a rate button, and reports the chosen star count
 * to an OnRatingGiven callback. Constructing it inflates the layout, wires the listeners, pins the
 * window full-width at the bottom and shows it at once. Star clicks write to a shared counter that
 * the rate button reads. onStart and onStop swap the open and close animations.
 */
package com.galvetro.clap.phonefinder.lostphone.dialogs

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.databinding.RatingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.atomic.AtomicInteger

class RatingDialog(context: Context, private val callback: OnRatingGiven) :
    BottomSheetDialog(context, R.style.DialogAnimation) {

    private val binding by lazy { RatingDialogBinding.inflate(layoutInflater) }

    companion object {
        private const val TAG = "RatingDialog"
    }

    /**
     * Setup runs during construction, so creating an instance shows the dialog immediately, with
     * no separate show call needed.
     */
    init {
        initializeUI()
    }

    private fun initializeUI() {
        setContentView(binding.root)

        // Star views
        val stars = arrayOf(
            binding.star1,
            binding.star2,
            binding.star3,
            binding.star4,
            binding.star5
        )

        // Starts at 0, meaning no star is chosen yet; star clicks write to it and the rate button
        // reads it.
        val clickedStar = AtomicInteger()

        // Click listener for each star; the view's tag holds its rating value
        val starClickListener = View.OnClickListener { v ->
            val index = v.tag.toString().toInt()
            clickedStar.set(index)
            updateStarImages(stars, index)
        }

        for (i in 0 until stars.count()) {
            stars[i].setOnClickListener(starClickListener)
        }

        // Report the selected rating when the rate button is clicked
        binding.rate.setOnClickListener {
            val rating = clickedStar.get()
            callback.setRating(rating, true)
            Log.d(TAG, "Rating given: $rating")
            // With no star chosen, the callback still gets 0 with hasRating true, but the dialog
            // stays open; any rating from 1 to 5 closes it.
            if (rating != 0) {
                dismiss()
            }
        }


        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
        }

        show()
    }

    /**
     * Fills every star whose index is below rating. For rating 3, stars 0 to 2 get the selected
     * image, star 3 the unselected image, and the fifth star the separate ic_last_star image. The
     * emoji shows the matching face; any value outside 1 to 5 shows the four-star emoji.
     */
    private fun updateStarImages(stars: Array<ImageView>, rating: Int){
        for (i in stars.indices) {
            when(rating){
                1 ->  binding.ivRateEmojis.setImageResource(R.drawable.ic_1_start_emoji)
                2 -> binding.ivRateEmojis.setImageResource(R.drawable.ic_2_start_emoji)
                3 -> binding.ivRateEmojis.setImageResource(R.drawable.ic_3_start_emoji)
                4 -> binding.ivRateEmojis.setImageResource(R.drawable.ic_4_start_emoji)
                5 -> binding.ivRateEmojis.setImageResource(R.drawable.ic_5_start_emoji)
                else -> binding.ivRateEmojis.setImageResource(R.drawable.ic_4_start_emoji)
            }

            if (i<4){
                stars[i].setImageResource(if (i < rating) R.drawable.ic_selected_star else R.drawable.ic_unselected_star)
            }else{
                stars[i].setImageResource(if (i < rating) R.drawable.ic_selected_star else R.drawable.ic_last_star)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Reassigning attributes makes the window apply the new dim amount and open animation.
            attributes = attributes.apply {
                dimAmount = 0.6f
                windowAnimations = R.style.DialogAnimation_Open
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The close animation replaces the open one set in onStart before the sheet leaves.
        window?.attributes?.windowAnimations = R.style.DialogAnimation_Close
    }

    /**
     * This dialog always passes hasRating as true.
     */
    interface OnRatingGiven {
        fun setRating(rating: Int, hasRating: Boolean)
    }
}
