/*
 * Robolectric tests that run at xxhdpi, where density is 3, and check the generated R dimen and
 * string entries against the resources they resolve to. Every test reads one shared Resources
 * object, and pixel values are turned back into dp by dividing by that density.
 */
package com.fenvabex.libautosize;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class ResourcesTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdInRNamesACompiledResourceOfItsTypeAndName() throws Exception {
        for (Class<?> type : new Class<?>[] {R.dimen.class, R.string.class}) {
            for (Field field : type.getFields()) {
                // R fields are static ints, so the field is read with a null receiver.
                int id = field.getInt(null);
                // The first argument is only the failure message, naming the offending field or
                // type.
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(type.getSimpleName(), field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void designPxAreHalfADpEach() {
        assertEquals(3f, resources.getDisplayMetrics().density, 0f);
        assertEquals(0f, resources.getDimension(R.dimen.qb_px_0), 0f);
        // 100 design px is 50 dp, and 50 × 3 gives 150.
        assertEquals(150f, resources.getDimension(R.dimen.qb_px_100), 0f);
        assertEquals(499.5f, resources.getDimension(R.dimen.qb_px_333), 0f);
        // 720 design px is 360 dp, the same 1080 px as base_dpi.
        assertEquals(resources.getDimension(R.dimen.base_dpi), resources.getDimension(R.dimen.qb_px_720), 0f);
        assertEquals(1080f, resources.getDimension(R.dimen.base_dpi), 0f);
    }

    @Test
    public void stringsNameTheLibraryAndItsBaseWidth() {
        // 1080 / 3 gives 360, so the string must parse to 360.
        float baseDp = resources.getDimension(R.dimen.base_dpi) / resources.getDisplayMetrics().density;
        assertEquals(baseDp, Float.parseFloat(resources.getString(R.string.base_dpi)), 0f);
        assertEquals("libautosize", resources.getString(R.string.app_name));
    }
}
