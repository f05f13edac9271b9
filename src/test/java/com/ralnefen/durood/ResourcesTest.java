/*
 * Runs under Robolectric and checks, first, that each public field of each nested class of R names
 * a resource whose type and entry names match that class and field, then that a string, an integer
 * pair, a layout, a menu, an animator and a drawable load through a context themed with AppTheme.
 */
package com.ralnefen.durood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.animation.AnimatorInflater;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfRResolvesAndEachKindLoads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        assertEquals("com.ralnefen.durood", app.getPackageName());
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Passing null reads the field as static; a field that is not an int would throw
                // and fail the test.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }

        assertEquals("Durood", res.getString(R.string.app_name));
        int full = res.getInteger(R.integer.card_flip_time_full);
        // The full time must be exactly twice the half time, so a half of 300 needs a full of 600.
        assertEquals(full, 2 * res.getInteger(R.integer.card_flip_time_half));
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        TextView item = (TextView) LayoutInflater.from(themed).inflate(R.layout.list_black_text, null);
        PopupMenu popup = new PopupMenu(themed, item);
        new MenuInflater(themed).inflate(R.menu.activity_screen_slide, popup.getMenu());
        // The menu resource must inflate with no items.
        assertEquals(0, popup.getMenu().size());
        // The animator's duration must equal the full flip time read above.
        assertEquals(full, AnimatorInflater.loadAnimator(themed, R.animator.card_flip_left_in).getDuration());
        assertNotNull(themed.getDrawable(R.drawable.ic_launcher));
    }
}
