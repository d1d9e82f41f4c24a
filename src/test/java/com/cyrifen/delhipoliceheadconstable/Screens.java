package com.cyrifen.delhipoliceheadconstable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Walks the app as a user would: from the launcher, by clicks and taps, to the next screen. */
final class Screens {

    static MainActivity start() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The intent that the last action started, which must be for the given screen. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen that the last action started, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        T next = Robolectric.buildActivity(screen, started(from, screen)).setup().get();
        idle();
        return next;
    }

    /**
     * Taps the row at the position, scrolling it into view first, a second after the last tap so
     * that the two are not a double tap; what the tap posts is left to run.
     */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Whether a shown TextView below the view holds exactly this text. */
    static boolean shows(View view, CharSequence text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.toString().equals(((TextView) view).getText().toString())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static boolean shows(Activity activity, CharSequence text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The address that a web screen loaded. */
    static String loadedUrl(Activity web) {
        WebView view = (WebView) web.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        return shadowOf(view).getLastLoadedUrl();
    }

    private Screens() {
    }
}
