/*
 * Previews an alert sound chosen on an earlier screen and lets the user pick a volume and an alert
 * duration before saving them. onCreate reads the sound resource id and code from the launching
 * intent, creates and starts a MediaPlayer, then initialiseView sets up the banner, restores saved
 * values from PrefManager and attaches the listeners. Playback progress reaches seekBarForMP
 * through updateMpSeekBar, which reposts itself while the player is playing. Volume and duration
 * choices stay in fields until the Apply button writes them, with the sound id and code, to
 * PrefManager and opens ContentActivity.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutAlertSettingBinding
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import java.util.Locale

class AlertSettingActivity : AppCompatActivity() {

    /**
     * Set from the required "ALERT_CODE" extra; onCreate throws a NullPointerException through the
     * !! if the extra is absent.
     */
    private lateinit var songAlertCode: String
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var binding: LayoutAlertSettingBinding
    private lateinit var prefManager: PrefManager
    /**
     * Raw resource id of the sound to preview, from the "ALERT_SOUND" extra, defaulting to 0.
     */
    private var soundId: Int = 0
    private lateinit var audioManager: AudioManager
    /**
     * Holds a STREAM_MUSIC volume step once the seek bar moves, not a percentage; initialiseView
     * overwrites the default with the saved value.
     */
    private var volumeVal: Int = 100 // default
    /**
     * Alert duration in seconds; the presets set 15, 30, 60 or 120.
     */
    private var durationVal: Int = 15 // default
    private lateinit var volumePercentageText: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_alert_setting)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        prefManager = PrefManager(this)
        soundId = intent.getIntExtra("ALERT_SOUND", 0)
        songAlertCode = intent.getStringExtra("ALERT_CODE")!!
        mediaPlayer = MediaPlayer.create(this, soundId)
        mediaPlayer.start()
        // When playback ends the icon returns to play, and the progress loop stops on its own
        // because isPlaying turns false.
        mediaPlayer.setOnCompletionListener {
            binding.ivPreviewBtn.setImageResource(R.drawable.ic_play_image)
        }
        // initialiseView reads mediaPlayer.duration, so the player has to be created first;
        // updateMpSeekBar then starts the progress loop for the playback already running.
        initialiseView()
        updateMpSeekBar()
    }

    /**
     * Inflates the banner layout without attaching it, then replaces whatever relativeBottom held
     * with it.
     */
    private fun init() {
        val rlContainerBanner =
            LayoutInflater.from(this).inflate(
                R.layout.layout_banner_control,
                binding.relativeBottom,
                false
            ) as RelativeLayout
        binding.relativeBottom.removeAllViews()
        binding.relativeBottom.addView(rlContainerBanner)

    }

    private fun loadBanner(mActivity: Activity, idBanner: String, rAdCallback: MyAdCallback) {
        MyAd.getInstance().loadBanner(mActivity, idBanner, rAdCallback)
    }

    /**
     * Integer division drops partial seconds, e.g. 75500 ms gives 75 s, then 1 minute and 15
     * seconds, shown as "1:15".
     */
    private fun millisecondsToTime(milliseconds: Int): String {
        val totalSeconds = milliseconds / 1000
        val minutes = totalSeconds / 60
        val remainingSeconds = totalSeconds % 60
        return String.format(Locale.getDefault(), "%d:%02d", minutes, remainingSeconds)
    }

    private fun initialiseView() {
        with(binding) {
            init()
            // The banner area is hidden when offline, when no banner id is configured, or when the
            // ad fails to load or show.
            if (AdUtils.isOnline(this@AlertSettingActivity)) {
                if (AdUtils.Google_Banner != "") {
                    loadBanner(
                        this@AlertSettingActivity,
                        AdUtils.Google_Banner,
                        object : MyAdCallback() {
                            override fun onAdFailedToLoad(adError: ApAdError) {
                                super.onAdFailedToLoad(adError)

                                binding.relativeBottom.visibility = View.GONE
                            }

                            override fun onAdFailedToShow(adError: ApAdError) {
                                super.onAdFailedToShow(adError)
                                binding.relativeBottom.visibility = View.GONE
                            }
                        })
                } else {
                    binding.relativeBottom.visibility = View.GONE
                }
            } else {
                binding.relativeBottom.visibility = View.GONE
            }

            // Passes the alert code to the layout's data binding variable.
            alertCode = songAlertCode

            // Fetching saved state
            volumeVal = prefManager.getVolume()
            durationVal = prefManager.getAlertDuration()

            ivBack.setOnClickListener {
                finish()
            }
            // Total length of the sound, shown as minutes and seconds.
            tvDuration.text = millisecondsToTime(mediaPlayer.duration)

            ivPreviewBtn.setOnClickListener {
                playPause()
            }

            // find the duration, to set preferences for that
            when (prefManager.getAlertDuration()) {
                // Highlights the saved preset; a stored value other than these four leaves no
                // preset highlighted, although durationVal still keeps it.
                15 -> {
                    clearTextViewStyles()
                    applyTextViewStyles(binding.tv15sec)
                }

                30 -> {
                    clearTextViewStyles()
                    applyTextViewStyles(binding.tv30sec)
                }

                60 -> {
                    clearTextViewStyles()
                    applyTextViewStyles(binding.tv1min)
                }

                120 -> {
                    clearTextViewStyles()
                    applyTextViewStyles(binding.tv2min)
                }
            }

            // Number of volume steps on the music stream, used as the seek bar's maximum and as
            // the divisor for the percentage.
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // A saved value of 100 is shown as "100%" as it stands; any other value is a share of
            // maxVolume, e.g. 7 of 15 gives 46.7, shown as "47%".
            if (prefManager.getVolume() == 100) {
                volumePercentageText = "100%"
            } else {
                volumePercentageText = String.format(
                    Locale.getDefault(),
                    "%.0f%%",
                    (prefManager.getVolume().toFloat() / maxVolume) * 100
                )
            }
            binding.tvPercentage.text = volumePercentageText
            seekBarForVolume.max = maxVolume
            // The saved volume is set before the listener below is attached, so this assignment
            // does not run that listener.
            seekBarForVolume.progress = prefManager.getVolume()

            // Presets only change the field and the highlight; nothing is stored until Apply.
            tv15sec.setOnClickListener {
                durationVal = 15
                clearTextViewStyles()
                applyTextViewStyles(binding.tv15sec)
            }
            tv30sec.setOnClickListener {
                durationVal = 30
                clearTextViewStyles()
                applyTextViewStyles(binding.tv30sec)
            }
            tv1min.setOnClickListener {
                durationVal = 60
                clearTextViewStyles()
                applyTextViewStyles(binding.tv1min)
            }
            tv2min.setOnClickListener {
                durationVal = 120
                clearTextViewStyles()
                applyTextViewStyles(binding.tv2min)
            }

            seekBarForMP.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // updateMpSeekBar also sets progress from code, which fires this callback;
                    // seeking only on user drags keeps the player from seeking to its own position
                    // on every tick.
                    if (fromUser) {
                        mediaPlayer.seekTo(progress)
                        updateMpSeekBar()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

            seekBarForVolume.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
                // Only records the chosen step and shows it as a percentage, e.g. 15 of 15 gives
                // "100%"; the device volume is not changed here.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    volumeVal = progress
                    val value =
                        String.format(
                            Locale.getDefault(),
                            "%.0f%%",
                            (progress.toFloat() / maxVolume) * 100
                        )
                    binding.tvPercentage.text = value

                    Log.d(TAG, "onProgressChanged: $value")
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })

            // Writes the sound, volume, duration and code together, then opens ContentActivity and
            // closes this screen so that Back does not return here.
            tvApplySettings.setOnClickListener {
                prefManager.setSong(soundId)
                prefManager.setVolume(volumeVal)
                prefManager.setAlertDuration(durationVal)
                prefManager.setSongCode(songAlertCode)
                val mIntent = Intent(this@AlertSettingActivity, ContentActivity::class.java)
                startActivity(mIntent)
                finish()
            }

        }
    }

    /**
     * Copies the player's position and length in milliseconds to the seek bar, then schedules
     * itself on the main looper 10 ms later while playback continues, so the loop ends once the
     * player pauses or completes.
     */
    private fun updateMpSeekBar() {
        val mpProgress = mediaPlayer.currentPosition
        val mpMax = mediaPlayer.duration
        binding.seekBarForMP.progress = mpProgress
        binding.seekBarForMP.max = mpMax
        if (mediaPlayer.isPlaying) {
            Handler(Looper.getMainLooper()).postDelayed({
                updateMpSeekBar()
            }, 10)
        }
    }

    /**
     * Toggles playback and swaps the icon; calling updateMpSeekBar syncs the bar and, on resume,
     * restarts the loop that stopped on pause.
     */
    private fun playPause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            binding.ivPreviewBtn.setImageResource(R.drawable.ic_play_image)
            updateMpSeekBar()
        } else {
            mediaPlayer.start()
            binding.ivPreviewBtn.setImageResource(R.drawable.ic_pause_image)
            updateMpSeekBar()
        }
    }

    /**
     * Resets all four presets to the unselected colours; callers run it before
     * applyTextViewStyles, so only one preset appears selected.
     */
    private fun clearTextViewStyles() {
        binding.tv15sec.setTextColor(ContextCompat.getColor(this, R.color.duration_text_color))
        binding.tv15sec.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.hover_2)
        binding.tv30sec.setTextColor(ContextCompat.getColor(this, R.color.duration_text_color))
        binding.tv30sec.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.hover_2)
        binding.tv1min.setTextColor(ContextCompat.getColor(this, R.color.duration_text_color))
        binding.tv1min.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.hover_2)
        binding.tv2min.setTextColor(ContextCompat.getColor(this, R.color.duration_text_color))
        binding.tv2min.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.hover_2)
    }

    private fun applyTextViewStyles(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))
        textView.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.hover)
    }

    /**
     * Pauses the preview when the screen leaves the foreground; the progress loop ends on its next
     * tick because the player is no longer playing.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            binding.ivPreviewBtn.setImageResource(R.drawable.ic_play_image)
        }
    }

    /**
     * Frees the player; nothing may use mediaPlayer after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    companion object {
        private const val TAG = "AlertSettingActivity"
    }

}
