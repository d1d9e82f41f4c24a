/*
 * Runs one quiz level from the intent's level number and questions JSON. index points at the
 * current question. Each option tap compares the tapped button with the question's answer index,
 * updates the score and moves on. After the last question, the score replaces the question text
 * and the options hide. Finishing raises the stored unlocked level to level + 1, but only when
 * that is higher. The bookmark button saves the current question together with the text of its
 * correct option.
 */
package com.cyrifen.delhipoliceheadconstable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrifen.delhipoliceheadconstable.R;
import com.cyrifen.delhipoliceheadconstable.helper.SettingsPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays one level: its questions one at a time, each with four options. A tap on an option marks
 * it right or wrong and moves on; after the last question the score shows and the next level is
 * unlocked.
 */
public class PlayActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * index is the zero-based position of the question shown now; score counts the right taps so
     * far.
     */
    private int level, index, score;
    private JSONArray questions;
    private TextView question;
    /**
     * Buttons are kept in option order, so options[k] shows the question's option k.
     */
    private Button[] options = new Button[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // When there is no level extra, the level counts as 1.
        level = getIntent().getIntExtra("level", 1);
        try {
            questions = new JSONArray(getIntent().getStringExtra("questions"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("the level's questions are malformed", e);
        }
        question = findViewById(R.id.question);
        int[] ids = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
        for (int i = 0; i < options.length; i++) {
            options[i] = findViewById(ids[i]);
            options[i].setOnClickListener(this);
        }
        findViewById(R.id.bookmark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject current = questions.optJSONObject(index);
                // The answer field is an index into the options array, and the text of that option
                // is what gets stored.
                String answer = current.optJSONArray("options").optString(current.optInt("answer"));
                SettingsPreferences.addBookmark(PlayActivity.this, current.optString("question"), answer);
                Toast.makeText(PlayActivity.this, "Bookmarked", Toast.LENGTH_SHORT).show();
            }
        });
        showQuestion();
    }

    private void showQuestion() {
        JSONObject current = questions.optJSONObject(index);
        question.setText(current.optString("question"));
        for (int i = 0; i < options.length; i++) {
            // optString gives an empty string for an option that is not there, so a question with
            // fewer than four options leaves the remaining buttons blank.
            options[i].setText(current.optJSONArray("options").optString(i));
        }
    }

    @Override
    public void onClick(View view) {
        // A tap is right only when the tapped view is the button at the answer index; for example,
        // answer 1 matches the second button.
        boolean right = view == options[questions.optJSONObject(index).optInt("answer")];
        if (right) score++;
        Toast.makeText(this, right ? "सही (Right)" : "गलत (Wrong)", Toast.LENGTH_SHORT).show();
        // The index advances whether the answer was right or wrong.
        index++;
        if (index < questions.length()) {
            showQuestion();
            return;
        }
        question.setText("Score: " + score + "/" + questions.length());
        // Hiding the whole options container removes the buttons, so no further tap can read past
        // the last question.
        findViewById(R.id.options).setVisibility(View.GONE);
        // This can only raise the unlock. Replaying level 1 with level 3 unlocked compares 2 > 3,
        // which fails, so level 3 stays open.
        if (level + 1 > SettingsPreferences.getUnlockedLevel(this))
            SettingsPreferences.setUnlockedLevel(this, level + 1);
    }
}
