/*
 * Shows a three-column grid of alert sounds with the currently saved alert code highlighted.
 * Tapping a card opens AlertSettingActivity with the card's ALERT_SOUND and ALERT_CODE extras,
 * sometimes after an interstitial ad. The saved code is reread and the grid rebuilt on every
 * onResume, so a choice made in the settings screen shows on return.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.adapters.GridAdapter
import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutClapFindBinding
import com.galvetro.clap.phonefinder.lostphone.helper.CardItemUtil
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager

class ClapActivity : AppCompatActivity() {
    private lateinit var binding: LayoutClapFindBinding
    private lateinit var prefManager:PrefManager
    private lateinit var adapter: GridAdapter
    private lateinit var selectedAlertCode:String



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data binding is used because the layout takes the selectedAlert variable that initViews
        // sets.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_clap_find)


        prefManager=PrefManager(this)





    }

    override fun onResume() {
        super.onResume()
        // This read happens in onResume rather than onCreate, so a code saved by
        // AlertSettingActivity is picked up when the user comes back. The adapter is rebuilt each
        // time with the new value.
        selectedAlertCode=prefManager.getSongCode()
        initViews()
        setupRecyclerView()
    }

    private fun initViews(){
        binding.selectedAlert=selectedAlertCode

        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.ivUserManual.setOnClickListener {
            startActivity(Intent(this,UserManualActivity::class.java))
        }
    }

    private fun setupRecyclerView(){
        val cardItemsList=CardItemUtil.createCardItems(this)

        // Every branch ends by starting AlertSettingActivity with the same two extras. The
        // branches differ only in whether an interstitial is shown first or a load is started.
        adapter = GridAdapter(cardItemsList, selectedAlertCode) { cardItem ->
            if (AdUtils.isOnline(this)){
                if (!AdUtils.Google_Interstitial.equals("")) {

                    // When the ad is ready, navigation is deferred to onNextAction, so the
                    // settings screen opens only after the ad flow hands control back.
                    if (AdUtils.mInterstitialAd.isReady()) {


                        MyAd.getInstance()
                            .showInterstitialAdByTimes(this, AdUtils.mInterstitialAd, object : MyAdCallback() {
                                override fun onNextAction() {

                                    Log.d("check_Inter", "onNextAction: start content and finish main")



                                    // this@ClapActivity is needed because plain this here refers
                                    // to the anonymous callback object.
                                    startActivity(Intent(this@ClapActivity, AlertSettingActivity::class.java)
                                        .putExtra("ALERT_SOUND", cardItem.songId)
                                        .putExtra("ALERT_CODE", cardItem.songCode))
                                }

                                override fun onAdFailedToShow(adError: ApAdError?) {
                                    super.onAdFailedToShow(adError)
                                    Log.d("check_Inter", "onAdFailedToShow:" + adError!!.message)
                                }

                                override fun onInterstitialShow() {
                                    super.onInterstitialShow()
                                    Log.d("check_Inter", "onInterstitialShow")
                                }

                                override fun onAdClosed() {
                                    super.onAdClosed()
                                    Log.d("check_Inter", "onAdClosed")
                                }
                            }, true)
                    } else {
                        // When the ad is not ready, a load starts only if none is already in
                        // flight, tracked by the shared AdUtils.isAdLoading flag. Navigation then
                        // happens at once, without waiting for that load.
                        if (!AdUtils.isAdLoading) {

                            AdUtils.mInterstitialAd =
                                MyAd.getInstance().getInterstitialAds(this, AdUtils.Google_Interstitial)
                            AdUtils.isAdLoading = true
                        }


                        Log.d("check_Inter", "onClick:Noready ")

                        startActivity(Intent(this, AlertSettingActivity::class.java)
                            .putExtra("ALERT_SOUND", cardItem.songId)
                            .putExtra("ALERT_CODE", cardItem.songCode))
                    }

                }else{
                    startActivity(
                        Intent(this, AlertSettingActivity::class.java)
                        .putExtra("ALERT_SOUND", cardItem.songId)
                        .putExtra("ALERT_CODE", cardItem.songCode)
                    )
                }


            }
            else{
                startActivity(Intent(this, AlertSettingActivity::class.java)
                    .putExtra("ALERT_SOUND", cardItem.songId)
                    .putExtra("ALERT_CODE", cardItem.songCode))
            }

        }

        binding.rvSounds.layoutManager = GridLayoutManager(this, 3) // 3 columns
        binding.rvSounds.adapter = adapter
    }




}
