/*
 * Checks that AppPrefs keeps strings in the private SharedPreferences file USER PREFS, so a new
 * instance reads what an earlier one wrote, and that never-set keys read as an empty string.
 */
package com.dalnovio.dalnovio.Utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Test
    public void valuesOutliveTheInstanceAndUnsetKeysReadEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        new AppPrefs(context).setDownloadCNT("3");
        AppPrefs prefs = new AppPrefs(context);
        assertEquals("3", prefs.getDownloadCNT());
        assertEquals("3", context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE).getString("DownloadCNT", null));
        assertEquals("", prefs.getFileName());
        // Setting the tutorial key must leave the rating key unset.
        prefs.setisTutorialDialog("shown");
        assertEquals("", prefs.getisRatingDialog());
    }
}
