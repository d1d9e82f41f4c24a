/*
 * Shows the sound and vibration switches with their stored values and writes each change straight
 * back to SettingsPreferences, where the rest of the app reads them.
 */
package com.cyrifen.delhipoliceheadconstable.activity;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.cyrifen.delhipoliceheadconstable.R;
import com.cyrifen.delhipoliceheadconstable.helper.SettingsPreferences;

/**
 * Sound and vibration switches, stored in SettingsPreferences.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        SwitchCompat sound = findViewById(R.id.sound_switch);
        SwitchCompat vibration = findViewById(R.id.vibration_switch);
        // Both settings read as on when they have never been stored.
        sound.setChecked(SettingsPreferences.getSoundEnableDisable(this));
        vibration.setChecked(SettingsPreferences.getVibration(this));
        // Listeners are attached only after setChecked, so restoring the stored state does not
        // trigger a write.
        sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply writes to disk in the background, but the in-memory preferences change at
                // once, so the next read sees the new value.
                SettingsPreferences.setSoundEnableDisable(SettingActivity.this, isChecked);
            }
        });
        vibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingsPreferences.setVibration(SettingActivity.this, isChecked);
            }
        });
    }
}
