/*
 * Walks each nested class of R by reflection and checks every id field against the app's
 * resources, matching its type and entry name to the class and field name. Styles are checked by
 * applying them to a new theme and requiring colorPrimary to resolve; other ids must load a value.
 * The total field count is pinned.
 */
package br.com.selvodex.futurerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfRNamesItsOwnResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The id fields are static, so no instance is needed.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                TypedValue value = new TypedValue();
                if (type == R.style.class) {
                    Resources.Theme theme = resources.newTheme();
                    theme.applyStyle(id, true);
                    assertTrue(where, theme.resolveAttribute(android.R.attr.colorPrimary, value, false));
                } else {
                    // getValue throws Resources.NotFoundException for an id with no value, which
                    // fails the test.
                    resources.getValue(id, value, false);
                }
                assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                // R field names hold a dot in a resource name as an underscore, so entry Foo.Bar
                // matches field Foo_Bar.
                assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                count++;
            }
        }
        // Adding or removing any resource changes this count.
        assertEquals(437, count);
    }
}
