/*
 * Lists the quiz levels and opens the chosen one. It reads the whole quiz asset into a JSONArray,
 * builds one Level and one row per element, and keeps both lists in the same order. A tap reads
 * the unlocked level from SettingsPreferences: a locked level only shows a toast, and an open one
 * starts PlayActivity with the level number and that level's questions as a JSON string. Long
 * presses are ignored.
 */
package com.cyrifen.delhipoliceheadconstable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.delhipoliceheadconstable.R;
import com.cyrifen.delhipoliceheadconstable.adapter.SamanyaVigyan_Adapter;
import com.cyrifen.delhipoliceheadconstable.helper.SettingsPreferences;
import com.cyrifen.delhipoliceheadconstable.model.Level;
import com.cyrifen.delhipoliceheadconstable.model.ModelClass;
import com.cyrifen.delhipoliceheadconstable.study.RecyclerItemClickListener;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The quiz's levels from assets/quiz.json. Levels up to the highest unlocked one open in
 * PlayActivity with their questions; a locked one only says so.
 */
public class LevelActivity extends AppCompatActivity {
    /**
     * The parsed quiz is kept so that a tap can pull out its row's questions by the same position.
     */
    private JSONArray quiz;
    /**
     * Parallel to the rows: entry i is level i + 1, so a row's adapter position indexes both this
     * list and quiz.
     */
    private List<Level> levels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The \A delimiter matches only the start of the input, so next() returns the whole file
        // as a single token.
        try (Scanner in = new Scanner(getAssets().open("quiz.json"), "UTF-8")) {
            quiz = new JSONArray(in.useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // A missing or unparsable asset ends onCreate with this exception, with the cause
            // attached.
            throw new IllegalStateException("assets/quiz.json is missing or malformed", e);
        }
        List<ModelClass> rows = new ArrayList<>();
        for (int i = 0; i < quiz.length(); i++) {
            // Levels are numbered by position from 1: element i = 2 becomes level 3, and the
            // JSON's title becomes the English title.
            Level level = new Level(String.valueOf(i + 1), quiz.optJSONObject(i).optString("title"), i + 1);
            levels.add(level);
            rows.add(new ModelClass(R.drawable.ic_baseline_menu_book_24, level.getEnglishTitle(), "Level " + level.getLevelNo()));
        }
        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SamanyaVigyan_Adapter(rows, this));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int levelNo = levels.get(position).getLevelNo();
                // The unlocked level is read on each tap, so a level unlocked by a finished
                // PlayActivity counts without reloading this screen. Example: if the unlocked
                // level is 1, a tap on the second row gives 2 > 1, so only the toast shows.
                if (levelNo > SettingsPreferences.getUnlockedLevel(LevelActivity.this)) {
                    Toast.makeText(LevelActivity.this, "Level " + levelNo + " is locked", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(LevelActivity.this, PlayActivity.class);
                intent.putExtra("level", levelNo);
                // The questions travel as a string extra, and PlayActivity parses them back into
                // an array.
                intent.putExtra("questions", quiz.optJSONObject(position).optJSONArray("questions").toString());
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }
}
