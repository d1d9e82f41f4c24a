/*
 * Displays the instructions screen by inflating its layout; it keeps no state and reads nothing
 * from the intent.
 */
package com.cyrifen.delhipoliceheadconstable.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrifen.delhipoliceheadconstable.R;

/**
 * Shows the app's instructions.
 */
public class InstructionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
    }
}
