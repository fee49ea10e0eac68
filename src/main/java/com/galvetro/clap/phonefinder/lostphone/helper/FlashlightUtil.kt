/*
 * Drives the device torch through the camera service. init picks the first camera that reports a
 * flash unit. The on/off calls switch that camera's torch and record the state in a flag. Each
 * blink pattern loops in one coroutine job on the main dispatcher, and every start call first
 * cancels the previous job and turns the torch off. init must run first, or the torch calls only
 * change the flag.
 */
package com.galvetro.clap.phonefinder.lostphone.helper

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object FlashlightUtil {
    private var cameraManager: CameraManager? = null
    private var cameraId: String? = null
    /**
     * Reflects only the last on/off call made here, not torch changes made by other apps.
     */
    private var isTorchOn = false
    private var sosJob: Job? = null

    fun init(context: Context) {
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // If no camera reports a flash, cameraId stays null and every later torch call skips the
        // hardware.
        cameraId = cameraManager?.cameraIdList?.firstOrNull { id ->
            val characteristics = cameraManager?.getCameraCharacteristics(id)
            characteristics?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    }

    fun turnOnFlashlight() {
        // The flag is set before the hardware check, so isFlashlightOn reports true even when no
        // flash camera was found.
        isTorchOn = true
        if (cameraId != null && cameraManager != null) {
            cameraManager!!.setTorchMode(cameraId!!, true)
        }
    }

    fun turnOffFlashlight() {
        isTorchOn = false
        if (cameraId != null && cameraManager != null) {
            cameraManager!!.setTorchMode(cameraId!!, false)
        }
    }

    fun isFlashlightOn(): Boolean {
        return isTorchOn
    }

    fun startSosSignal() {
        stopSosSignal() // Stop any existing SOS signal

        sosJob = CoroutineScope(Dispatchers.Main).launch {
            // One cycle lasts 9 × (800 + 300) + 1000 = 10900 ms.
            val sosPattern = listOf(800L, 800L, 800L, 800L, 800L, 800L, 800L, 800L, 800L)

            // isActive is checked once per cycle, but cancellation also ends the loop inside any
            // delay, so it can stop mid-pattern.
            while (isActive) {
                for (duration in sosPattern) {
                    turnOnFlashlight()
                    delay(duration)
                    turnOffFlashlight()
                    delay(300) // Short delay between flashes
                }
                delay(1000) // Pause between SOS signals
            }
        }
    }

    fun startDiscoSignal() {
        stopSosSignal() // Stop any existing signal

        sosJob = CoroutineScope(Dispatchers.Main).launch {
            // One cycle lasts 6 × (300 + 300) + 3 × (500 + 300) + 1000 = 7000 ms.
            val discoPattern = listOf(300L, 300L, 300L, 500L, 500L, 500L, 300L, 300L, 300L)

            while (isActive) {
                for (duration in discoPattern) {
                    turnOnFlashlight()
                    delay(duration)
                    turnOffFlashlight()
                    delay(300) // Short delay between flashes
                }
                delay(1000) // Pause between pattern repeats
            }
        }
    }

    /**
     * Both start methods call this too. Turning the torch off after cancelling covers a job
     * stopped between its on and off calls.
     */
    fun stopSosSignal() {
        sosJob?.cancel()
        turnOffFlashlight()
    }
}
