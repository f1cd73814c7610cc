/*
 * Opens the gray skin package as its own context and prints what a dialer would take from it. It
 * prints the app label, the entry names of the preview array, the font size strings, three colours
 * and two sizes. Then it inflates every layout in R.layout and lists the view ids found in each.
 * Everything is read through the skin context, so the values come from that package's resources.
 */
package com.welrerio.dialer.skin.gray;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example, not a test: it stands in for the dialer app, which is not part of this project.
 * It opens the installed skin package and prints what it takes from it by the ids in R.
 * Run it with: mvn -q test -Dtest=DialerExample
 */
@RunWith(RobolectricTestRunner.class)
public class DialerExample {

    @Test
    public void openTheSkin() throws Exception {
        // Flags 0 asks for a plain resource context. If the package is not installed, the lookup
        // throws and the example stops.
        Context skin = RuntimeEnvironment.getApplication().createPackageContext("com.welrerio.dialer.skin.gray", 0);
        Resources res = skin.getResources();
        System.out.println("skin: " + skin.getPackageManager().getApplicationLabel(skin.getApplicationInfo()));

        TypedArray previews = res.obtainTypedArray(R.array.previews);
        for (int i = 0; i < previews.length(); i++) {
            // getResourceId returns the default 0 for an item that is not a reference, and asking
            // for the entry name of 0 throws.
            System.out.println("preview: " + res.getResourceEntryName(previews.getResourceId(i, 0)));
        }
        // Recycling hands the array back to the framework, so it must not be read after this line.
        previews.recycle();
        System.out.println("font sizes: " + String.join(", ", res.getStringArray(R.array.fontsize_array)));

        for (int color : new int[] {R.color.gray, R.color.dark_black, R.color.translucent_search_background}) {
            // %08x prints the ARGB int as eight hex digits, so an opaque 0xFF112233 shows as
            // #ff112233.
            System.out.printf("colour %s: #%08x%n", res.getResourceEntryName(color), res.getColor(color, null));
        }
        for (int dimen : new int[] {R.dimen.call_log_list_item_height, R.dimen.detail_main_text_size}) {
            System.out.printf("size %s: %dpx%n", res.getResourceEntryName(dimen), res.getDimensionPixelSize(dimen));
        }

        LayoutInflater inflater = LayoutInflater.from(skin);
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder ids = new StringBuilder();
            // With a null parent, the layout's root view is built on its own and is not attached
            // anywhere.
            listIds(inflater.inflate(layout.getInt(null), null), res, ids);
            System.out.println("layout " + layout.getName() + ":" + ids);
        }
    }

    /**
     * Walks the tree depth first, adding a parent's id before its children's ids, and skips views
     * that have no id.
     */
    private static void listIds(View view, Resources res, StringBuilder ids) {
        if (view.getId() != View.NO_ID) {
            ids.append(' ').append(res.getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listIds(group.getChildAt(i), res, ids);
            }
        }
    }
}
