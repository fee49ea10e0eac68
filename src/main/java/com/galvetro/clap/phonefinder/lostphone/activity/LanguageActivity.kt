/*
 * Offers a language picker with a fixed list of eight languages in a RecyclerView, and tracks the
 * code of the tapped entry only in a local variable. On confirm it saves that code as the locale,
 * marks the language step as launched, then opens ContentActivity and finishes this screen. Before
 * leaving, it shows the shared interstitial through MyAd if the device is online, an interstitial
 * id is set and the ad is ready. If the ad is not ready, it starts a load for later and moves on
 * at once. A native banner is requested on create, and its container is hidden whenever no ad can
 * appear.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.adapters.LanguageAdapter
import com.galvetro.clap.phonefinder.lostphone.databinding.ActivityLanguageBinding
import com.galvetro.clap.phonefinder.lostphone.modelClasses.LangModel

class LanguageActivity : BaseActivity() {
    private lateinit var binding: ActivityLanguageBinding
    private lateinit var adapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        googleNativeBanner()

        // Starts from the saved language, and the adapter callback overwrites it on each tap.
        // Nothing is written to preferences until the confirm icon is pressed, so backing out
        // keeps the old language.
        var selectedLang = getPrefManager().getSelectedLang()
        adapter = LanguageAdapter(this@LanguageActivity, languages()) { langModel ->
            selectedLang = langModel.langCode

        }
        binding.recyclerLanguage.apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            // The qualifier is required because inside apply a plain adapter would name the
            // RecyclerView's own adapter property, not this activity's field.
            adapter = this@LanguageActivity.adapter
        }

        binding.ivBackLang.setOnClickListener {
            finish()
        }
        binding.ivSetLang.setOnClickListener {
            // The locale and the launched flag are saved before any ad branch, so they persist on
            // every path that leads to ContentActivity.
            getPrefManager().setLocale(selectedLang!!)
            getPrefManager().languageLaunched(true)
            if (AdUtils.isOnline(this)) {
                if (!AdUtils.Google_Interstitial.equals("")) {
                    // With a ready ad, navigation happens only in onNextAction. The show and
                    // failure callbacks below just call super and log.
                    if (AdUtils.mInterstitialAd.isReady) {
                        MyAd.getInstance().showInterstitialAdByTimes(
                            this,
                            AdUtils.mInterstitialAd,
                            object : MyAdCallback() {
                                override fun onNextAction() {
                                    Log.d("check_Inter", "onNextAction: start content and finish main")
                                    startActivity(Intent(this@LanguageActivity, ContentActivity::class.java))
                                    finish()
                                }

                                override fun onAdFailedToShow(adError: ApAdError?) {
                                    super.onAdFailedToShow(adError)
                                    Log.d("check_Inter","onAdFailedToShow:" + adError!!.message)
                                }

                                override fun onInterstitialShow() {
                                    super.onInterstitialShow()
                                    Log.d("check_Inter","onInterstitialShow")
                                }
                            }, true
                        )
                    } else {
                        // Starts a new load only if none is already flagged as in flight. It
                        // stores the new ad object in the shared AdUtils slot for a later tap or
                        // screen, and the user proceeds without waiting for it.
                        if (!AdUtils.isAdLoading) {
                            AdUtils.mInterstitialAd =
                                MyAd.getInstance().getInterstitialAds(this, AdUtils.Google_Interstitial)
                            AdUtils.isAdLoading = true
                        }
                        Log.d("check_Inter", "onClick:Noready ")
                        startActivity(Intent(this@LanguageActivity, ContentActivity::class.java))
                        finish()
                    }
                } else {
                    // No interstitial id is configured, so the ad step is skipped entirely.
                    startActivity(Intent(this@LanguageActivity, ContentActivity::class.java))
                    finish()
                }
            } else {
                startActivity(Intent(this@LanguageActivity, ContentActivity::class.java))
                finish()

            }

        }


    }

    /**
     * The list order is the display order. The code strings are what setLocale later receives, so
     * choosing Indonesian saves "in".
     */
    private fun languages(): List<LangModel> {
        return listOf(
            createLangItem(R.drawable.ic_lang_eng, "English", "en"),
            createLangItem(R.drawable.ic_lang_hindi, "Hindi", "hi"),
            createLangItem(R.drawable.ic_lang_spanish, "Spanish", "es"),
            createLangItem(R.drawable.ic_lang_portuguese, "Portuguese", "pt"),
            createLangItem(R.drawable.ic_lang_german, "German", "de"),
            createLangItem(R.drawable.ic_lang_french, "French", "fr"),
            createLangItem(R.drawable.ic_lang_indonesian, "Indonesian", "in"),
            createLangItem(R.drawable.ic_lang_russia, "Russian", "ru")
        )
    }

    private fun createLangItem(
        drawableId: Int,
        language: String,
        langCode: String
    ): LangModel {
        // The !! turns a missing drawable into an exception at once, while the list is being built
        // in onCreate.
        val drawable = ContextCompat.getDrawable(this, drawableId)!!
        return LangModel(drawable, language, langCode)
    }

    /**
     * Hides relativeAdsViews on each no-ad path (offline, empty banner id, load failure or show
     * failure) so no empty ad space is left. If loading succeeds, the container stays as laid out.
     */
    private fun googleNativeBanner() {
        if (AdUtils.isOnline(this)) {
            if (!AdUtils.Google_Native_Banner.equals("")) {
                binding.MyAdNativeAds.loadNativeAd(
                    this@LanguageActivity,
                    AdUtils.Google_Native_Banner,
                    object : MyAdCallback() {
                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            binding.relativeAdsViews.visibility = View.GONE
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            binding.relativeAdsViews.visibility = View.GONE
                        }
                    })
            } else {
                binding.relativeAdsViews.visibility = View.GONE
            }
        } else {
            binding.relativeAdsViews.visibility = View.GONE
        }
    }


}
