package com.renvonor.testing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Helpers to "see" an activity under Robolectric: its visible text and a PNG of its window. */
public final class Screens {
    private Screens() {}

    /**
     * Taps the view as a user would: fails when the user can't reach it (not shown, under 8 dp either way, or
     * outside its window with no scrolling parent to bring it in), else scrolls it into view and clicks it.
     */
    public static boolean tap(View v) {
        String name = v.toString();
        try {
            if (v.getId() != View.NO_ID) name = v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) { // an id set by the code
        }
        ShadowLooper.idleMainLooper();
        if (!v.isShown()) throw new AssertionError(name + " is not shown");
        float dp = v.getResources().getDisplayMetrics().density;
        if (v.getWidth() < 8 * dp || v.getHeight() < 8 * dp)
            throw new AssertionError(name + " is " + v.getWidth() + "x" + v.getHeight() + " px, under 8 dp");
        if (!inWindow(v)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            ShadowLooper.idleMainLooper();
            if (!inWindow(v)) throw new AssertionError(name + " lies outside the window with no parent to scroll it in");
        }
        return v.performClick();
    }

    /** Whole in the window (as much as the window holds, for a view larger than it). */
    private static boolean inWindow(View v) {
        Rect shown = new Rect();
        View root = v.getRootView();
        return v.getGlobalVisibleRect(shown) && shown.width() >= Math.min(v.getWidth(), root.getWidth())
                && shown.height() >= Math.min(v.getHeight(), root.getHeight());
    }

    /** The text of the TextView `id` in the list's row at the position. */
    public static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The list's row at the position as the list draws it, once scrolled to as a user would; fails when none is drawn. */
    public static View shownRow(ListView list, int position) {
        list.setSelection(position);
        ShadowLooper.idleMainLooper();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null || list.getHeight() < 8 * list.getResources().getDisplayMetrics().density)
            throw new AssertionError("the list (" + list.getHeight() + " px high) draws no row " + position);
        return row;
    }

    /** The titles of the menu's shown (visible) items, in order, joined by ", ". */
    public static String titles(Menu menu) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isVisible()) out.add(String.valueOf(menu.getItem(i).getTitle()));
        return String.join(", ", out);
    }

    /** The titles the latest popup window lists (an appcompat popup menu as shown), joined by ", ". */
    public static String popupTitles() {
        ShadowLooper.idleMainLooper();
        ListView items = (ListView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) out.add(items.getAdapter().getItem(i).toString());
        return String.join(", ", out);
    }

    /** Opens a floating action menu (com.github.clans.fab) as a user does: taps its menu button, lets its items show. */
    public static void openMenu(ViewGroup menu) {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // menus show their button after a delay
        for (int i = 0; i < menu.getChildCount(); i++)
            if (menu.getChildAt(i) instanceof com.github.clans.fab.FloatingActionButton && menu.getChildAt(i).getId() == View.NO_ID
                    && menu.getChildAt(i).isShown()) tap(menu.getChildAt(i)); // the menu button (its items are hidden)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Draws the activity's decor view into a bitmap (needs @GraphicsMode(NATIVE)) and writes a PNG. */
    public static File screenshot(Activity activity, String name) throws IOException {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            throw new IllegalStateException("decor view not laid out: " + root.getWidth() + "x" + root.getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out.getAbsoluteFile();
    }

    /** Number of distinct colours in a sample of the window: 1 means a blank render. */
    public static int distinctColours(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 4)
            for (int x = 0; x < bitmap.getWidth(); x += 4) colours.add(bitmap.getPixel(x, y));
        return colours.size();
    }

    /** Text of every shown TextView (buttons, edit texts, toolbar title included), in layout order. */
    public static List<String> visibleText(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText();
            if (text != null && text.length() > 0) out.add(text.toString());
            else if (t.getHint() != null) out.add("[hint] " + t.getHint());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
