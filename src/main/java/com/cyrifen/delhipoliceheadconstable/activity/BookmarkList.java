/*
 * Lists the bookmarked questions. It reads the stored JSON array from SettingsPreferences and
 * turns each entry into a row whose title is the question and whose subtitle is the answer behind
 * a fixed prefix. The rows are shown in a vertical RecyclerView, and an empty array also reveals
 * the empty-state view.
 */
package com.cyrifen.delhipoliceheadconstable.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.delhipoliceheadconstable.R;
import com.cyrifen.delhipoliceheadconstable.adapter.SamanyaVigyan_Adapter;
import com.cyrifen.delhipoliceheadconstable.helper.SettingsPreferences;
import com.cyrifen.delhipoliceheadconstable.model.ModelClass;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions bookmarked in the quiz, each with its right answer.
 */
public class BookmarkList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        JSONArray bookmarks = SettingsPreferences.getBookmarks(this);
        List<ModelClass> rows = new ArrayList<>();
        for (int i = 0; i < bookmarks.length(); i++) {
            JSONObject bookmark = bookmarks.optJSONObject(i);
            // optString yields an empty string for a missing key, so an entry without a question
            // or answer still makes a row.
            rows.add(new ModelClass(R.drawable.ic_baseline_menu_book_24, bookmark.optString("question"), "उत्तर (Answer): " + bookmark.optString("answer")));
        }
        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SamanyaVigyan_Adapter(rows, this));
        // Only an empty list changes the empty view; otherwise it keeps whatever visibility it
        // already has.
        if (rows.isEmpty()) findViewById(R.id.empty).setVisibility(View.VISIBLE);
    }
}
