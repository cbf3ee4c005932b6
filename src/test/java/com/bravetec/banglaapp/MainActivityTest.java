/*
 * Checks that the home screen's button launches BanglaNumber; Robolectric's shadow records the
 * started intent instead of opening it, so the test reads back its component class name.
 */
package com.bravetec.banglaapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonOpensTheNumbersScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.banglaNumberButtonId).performClick();
        assertEquals(BanglaNumber.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
