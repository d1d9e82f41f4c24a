package com.cyrifen.delhipoliceheadconstable.study;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrifen.delhipoliceheadconstable.R;
import com.cyrifen.delhipoliceheadconstable.study.fragment.StudyFragment;

/**
 * Hosts the study menu in R.id.holder; its list fragments replace it there, on the back stack.
 */
public class SecondActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.holder, new StudyFragment()).commit();
        }
    }
}
