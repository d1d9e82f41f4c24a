/*
 * Builds a study menu of cards in onCreateView and gives each card one of two actions. Some cards
 * replace the activity's holder container with a topic fragment that receives the card's label.
 * The others launch HtmlActivity with an address taken from the web array. The array is filled
 * before any listener is set, and the listeners read it and the label views only when clicked, so
 * both are in place by the time the view is returned. Every fragment swap is added to the back
 * stack, so Back returns to this menu.
 */
package com.cyrifen.delhipoliceheadconstable.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.cyrifen.delhipoliceheadconstable.R;
import com.cyrifen.delhipoliceheadconstable.study.HtmlActivity;

/**
 * Holds the card and label views looked up from fragment_study so the click listeners can reach
 * them; they are reassigned on every onCreateView.
 */
public class StudyFragment extends Fragment {
    private CardView award;
    private CardView bhugol;
    private CardView divas;
    private CardView history;
    private CardView math;
    private CardView reasoning;
    private CardView samanyagyan;
    private CardView syllabus_card;
    TextView divas_txt;
    TextView math_text;
    TextView reasoning_txt;
    TextView samanyagyan_txt;
    /**
     * Six address slots read by fixed position in the listeners below, so reordering entries
     * changes which card opens which page.
     */
    private String[] web = new String[6];

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_study, viewGroup, false);
        this.web[0] = "file:///android_asset/syllabus.html";
        this.web[1] = "https://studyblog.example/2019/05/blog-post_10.html";
        this.web[2] = "https://studyblog.example/2019/05/aptitude-capacity.html";
        this.web[3] = "https://www.studyfry.com/%E0%A4%AD%E0%A4%BE%E0%A4%B0%E0%A4%A4-%E0%A4%95%E0%A4%BE-%E0%A4%87%E0%A4%A4%E0%A4%BF%E0%A4%B9%E0%A4%BE%E0%A4%B8";
        this.web[4] = "file:///android_asset/award.html";
        this.web[5] = "https://www.sansarlochan.in/geography/";
        // Each lookup expects a view with that id in fragment_study; a missing id yields null, and
        // the setOnClickListener call on it below would throw.
        this.syllabus_card = view.findViewById(R.id.syllabus);
        this.samanyagyan = view.findViewById(R.id.samanyaGyan);
        this.math = view.findViewById(R.id.math);
        this.reasoning = view.findViewById(R.id.reasoning);
        this.history = view.findViewById(R.id.history);
        this.award = view.findViewById(R.id.award);
        this.bhugol = view.findViewById(R.id.bhugol);
        this.divas = view.findViewById(R.id.divas);
        // These label views supply the title passed to each topic fragment; the samanyagyan label
        // uses the helloTextView id.
        this.samanyagyan_txt = view.findViewById(R.id.helloTextView);
        this.math_text = view.findViewById(R.id.math_Text);
        this.reasoning_txt = view.findViewById(R.id.reasoning_txt);
        this.divas_txt = view.findViewById(R.id.divas_txt);
        // Fragment cards share one pattern: create the fragment, bundle the label text under
        // "name", attach it as arguments, then swap the fragment into R.id.holder.
        this.divas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DivasFragment divasFragment = new DivasFragment();
                // The text is read at click time, so the new fragment gets whatever the label
                // shows at that moment.
                String name = StudyFragment.this.divas_txt.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                divasFragment.setArguments(bundle);
                // Arguments must be set before commit; replace removes this fragment's view from
                // holder, and addToBackStack lets Back restore it.
                StudyFragment.this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.holder, divasFragment).addToBackStack(null).commit();
            }
        });
        // Page cards share a second pattern: the chosen web entry travels to HtmlActivity as the
        // "links" extra.
        this.bhugol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StudyFragment.this.getActivity(), HtmlActivity.class);
                // Index 5 here; the award card uses 4, history uses 3 and syllabus uses 0.
                intent.putExtra("links", StudyFragment.this.web[5]);
                StudyFragment.this.startActivity(intent);
            }
        });
        this.award.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StudyFragment.this.getActivity(), HtmlActivity.class);
                intent.putExtra("links", StudyFragment.this.web[4]);
                StudyFragment.this.startActivity(intent);
            }
        });
        this.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StudyFragment.this.getActivity(), HtmlActivity.class);
                intent.putExtra("links", StudyFragment.this.web[3]);
                StudyFragment.this.startActivity(intent);
            }
        });
        this.reasoning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReasoningFragment reasoningFragment = new ReasoningFragment();
                String name = StudyFragment.this.reasoning_txt.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                reasoningFragment.setArguments(bundle);
                StudyFragment.this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.holder, reasoningFragment).addToBackStack(null).commit();
            }
        });
        this.math.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MathFragment mathFragment = new MathFragment();
                String name = StudyFragment.this.math_text.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                mathFragment.setArguments(bundle);
                StudyFragment.this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.holder, mathFragment).addToBackStack(null).commit();
            }
        });
        this.syllabus_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getContext() serves the same role as getActivity() in the other listeners,
                // giving the host activity as the Intent's context.
                Intent intent = new Intent(StudyFragment.this.getContext(), HtmlActivity.class);
                intent.putExtra("links", StudyFragment.this.web[0]);
                StudyFragment.this.startActivity(intent);
            }
        });
        this.samanyagyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Samanya_Vigyan_Fragment samanya_Vigyan_Fragment = new Samanya_Vigyan_Fragment();
                String name = StudyFragment.this.samanyagyan_txt.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                samanya_Vigyan_Fragment.setArguments(bundle);
                StudyFragment.this.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.holder, samanya_Vigyan_Fragment).addToBackStack(null).commit();
            }
        });
        // The returned view becomes this fragment's UI, and the listeners attached to it refer
        // back to this fragment's fields.
        return view;
    }
}
