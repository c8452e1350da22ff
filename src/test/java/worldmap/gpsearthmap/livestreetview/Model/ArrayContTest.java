/*
 * Checks that ArrayCont's three parallel arrays stay the same length and aligned, so one position
 * picks a matching icon, key and label. It also checks that each icon id resolves to a drawable.
 */
package worldmap.gpsearthmap.livestreetview.Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ArrayContTest {

    @Test
    public void keepsFortyIconsKeysAndLabelsInStep() {
        assertEquals(40, ArrayCont.images.length);
        assertEquals(40, ArrayCont.mapstr.length);
        assertEquals(40, ArrayCont.names.length);
        // Checking one pair by value catches an insertion that shifts one array against the
        // others.
        assertEquals("toilet", ArrayCont.mapstr[34]);
        assertEquals("Public Toilet", ArrayCont.names[34]);
        for (int image : ArrayCont.images) {
            assertNotNull(RuntimeEnvironment.getApplication().getDrawable(image));
        }
    }
}
