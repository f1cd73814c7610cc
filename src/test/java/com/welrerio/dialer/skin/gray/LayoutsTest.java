/*
 * Inflates every layout in R.layout with the application context. It checks that each layout
 * contains all the ids listed for it in IDS. Then it spot-checks two values that come from styles:
 * the text colour of list_separator and the text size of the type view in
 * contact_detail_list_item_content.
 */
package com.welrerio.dialer.skin.gray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Each layout in R.layout needs an entry here. Otherwise IDS.get returns null and the loop
     * over it throws NullPointerException. Map.of also rejects duplicate keys and takes at most
     * ten pairs in this form.
     */
    private static final Map<Integer, int[]> IDS = Map.of(
            R.layout.call_detail, new int[] {R.id.call_detail, R.id.history, R.id.controls,
                    R.id.voicemail_status, R.id.contact_background_sizer, R.id.photo_container,
                    R.id.header_text, R.id.company, R.id.main_action, R.id.blue_separator,
                    R.id.photo_text_bar, R.id.voicemail_container, R.id.call_and_sms_container,
                    R.id.call_and_sms, R.id.call_and_sms_main_action, R.id.call_and_sms_text,
                    R.id.call_and_sms_layout, R.id.call_and_sms_label, R.id.call_location,
                    R.id.call_and_sms_divider, R.id.call_and_sms_icon},
            R.layout.call_detail_history_item, new int[] {R.id.blank, R.id.histroy_container,
                    R.id.call_type_text, R.id.duration, R.id.date},
            R.layout.call_log_voicemail_status, new int[] {R.id.voicemail_status_message,
                    R.id.voicemail_status_action},
            R.layout.contact_detail_list_item_content, new int[] {R.id.secondary_action_view_container,
                    R.id.primary_action_view, R.id.data, R.id.presence_icon, R.id.type,
                    R.id.primary_indicator, R.id.footer, R.id.vertical_divider,
                    R.id.secondary_action_button},
            R.layout.contact_detail_network_title_entry_view, new int[] {R.id.network_icon,
                    R.id.network_title},
            R.layout.detail_header_contact_without_updates, new int[] {R.id.container, R.id.star,
                    R.id.name},
            R.layout.float_keypad_button, new int[] {R.id.icon},
            R.layout.list_separator, new int[] {R.id.title},
            R.layout.round_layout, new int[] {R.id.frame_container, R.id.text});

    @Test
    public void everyLayoutInflatesWithItsViewsAndStyles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Field field : R.layout.class.getFields()) {
            int layout = field.getInt(null);
            // A null parent means the root is inflated detached, which is enough for findViewById.
            View root = inflater.inflate(layout, null);
            for (int id : IDS.get(layout)) {
                // findViewById checks the root itself as well as its descendants, so a root's own
                // id passes. The message names the layout and the missing id.
                assertNotNull(field.getName() + " has " + context.getResources().getResourceEntryName(id),
                        root.findViewById(id));
            }
        }
        // The cast relies on list_separator's root being a TextView; any other root type throws
        // ClassCastException.
        TextView title = (TextView) inflater.inflate(R.layout.list_separator, null);
        assertEquals(context.getColor(R.color.secondary_text_color), title.getCurrentTextColor());
        TextView type = inflater.inflate(R.layout.contact_detail_list_item_content, null).findViewById(R.id.type);
        // Both sides are in pixels, and the delta of 0 demands an exact match.
        assertEquals(context.getResources().getDimension(R.dimen.detail_main_text_size), type.getTextSize(), 0f);
    }
}
