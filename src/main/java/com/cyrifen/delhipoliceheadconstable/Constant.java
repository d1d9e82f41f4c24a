/*
 * Plays the menu's click feedback: a short beep on one tone generator that is created on first use
 * and shared by all calls, and a vibration of the requested length through the system vibrator
 * service.
 */
package com.cyrifen.delhipoliceheadconstable;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Click feedback of the menu's buttons. Callers check SettingsPreferences first; these only play.
 */
public class Constant {
    private static ToneGenerator toneGenerator;

    public static void backSoundonclick(Context context) {
        // The generator is built on the first beep and then reused, so every later call plays on
        // the same instance.
        if (toneGenerator == null)
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 50);
    }

    public static void vibrate(Context context, long duration) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(duration);
    }
}
