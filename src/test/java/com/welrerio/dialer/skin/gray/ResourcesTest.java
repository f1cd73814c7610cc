/*
 * Walks every nested type class of R and checks each field two ways. The id must map back to the
 * same type and entry name, and the resource must load. For drawable, color, dimen, string and
 * array it also checks the loaded value; other types get only the name checks.
 */
package com.welrerio.dialer.skin.gray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyIdOfRNamesItsResourceAndLoads() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = field.getName();
                // The field name is the failure message, so a failure shows which resource broke.
                assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(name, res.getResourceEntryName(id));
                switch (type.getSimpleName()) {
                    case "drawable":
                        assertNotNull(name, res.getDrawable(id, null));
                        break;
                    case "color":
                        // Only loading is checked, since any int, even 0 for fully transparent, is
                        // a valid colour.
                        res.getColor(id, null);
                        break;
                    case "dimen":
                        // A zero or negative size fails.
                        assertTrue(name, res.getDimension(id) > 0);
                        break;
                    case "string":
                        assertTrue(name, res.getString(id).length() > 0);
                        break;
                    case "array":
                        TypedArray items = res.obtainTypedArray(id);
                        assertTrue(name, items.length() > 0);
                        for (int i = 0; i < items.length(); i++) {
                            int item = items.getResourceId(i, 0);
                            // An item with a nonzero resource id must load as a drawable. An item
                            // with no reference is read as a string instead, so one array can hold
                            // both kinds.
                            assertNotNull(name, item != 0 ? res.getDrawable(item, null) : items.getString(i));
                        }
                        items.recycle();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
