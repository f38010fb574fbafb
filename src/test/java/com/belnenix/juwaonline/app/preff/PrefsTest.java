/*
 * Tests the preference reads and removal done by PrefMa and Const on an app reset before each
 * test. A missing key reads as "" for strings and 0 for ints and counts, but as true for booleans.
 * remove drops a stored key from the underlying preferences and accepts a key that was never
 * stored.
 */
package com.belnenix.juwaonline.app.preff;

import static com.belnenix.juwaonline.app.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnenix.juwaonline.app.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
    }

    @Test
    public void missingKeysReadAsTheirDefaults() {
        PrefMa prefs = new PrefMa(app());
        assertEquals("", Const.getString(app(), "missing"));
        assertEquals(0, Const.getInt(app(), "missing"));
        assertEquals(0, prefs.getCount("missing"));
        // For a missing key, getBoolean defaults to true, not false.
        assertTrue(prefs.getBoolean("missing"));
    }

    @Test
    public void removeForgetsTheKey() {
        PrefMa prefs = new PrefMa(app());
        prefs.setString("text", "stored");
        prefs.remove("text");
        // Removing an absent key must not throw.
        prefs.remove("missing");
        assertEquals("", prefs.getString("text"));
        // The default "" alone would not show removal, so the raw preferences are checked too.
        assertFalse(TestSupport.prefs().contains("text"));
    }
}
