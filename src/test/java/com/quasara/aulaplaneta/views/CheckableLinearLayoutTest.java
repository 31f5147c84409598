/*
 * Robolectric tests of the checked behaviour of CheckableLinearLayout: it must start unchecked,
 * and setChecked and toggle must change both isChecked and the drawable state together. The
 * course-row subclass must also show different background colours when checked and when unchecked.
 */
package com.quasara.aulaplaneta.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckableLinearLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Scans the view's current drawable state for android.R.attr.state_checked, the state that
     * state-list drawables use to select their checked look.
     */
    private static boolean hasCheckedState(CheckableLinearLayout view) {
        for (int state : view.getDrawableState()) {
            if (state == android.R.attr.state_checked) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void checkedStateReachesTheDrawableStateAndToggles() {
        CheckableLinearLayout row = new CheckableLinearLayout(context);
        assertFalse(row.isChecked());
        assertFalse(hasCheckedState(row));

        row.setChecked(true);
        assertTrue(row.isChecked());
        assertTrue(hasCheckedState(row));

        row.toggle();
        assertFalse(row.isChecked());
        assertFalse(hasCheckedState(row));
    }

    @Test
    public void courseRowPaintsItsOwnSelection() {
        CheckableLinearLayoutCursoProf row = new CheckableLinearLayoutCursoProf(context);
        row.setChecked(true);
        assertTrue(hasCheckedState(row));
        // Both casts assume the background is a ColorDrawable in each state. The test only needs
        // the two colours to differ, not to have any particular values.
        int checkedColor = ((ColorDrawable) row.getBackground()).getColor();
        row.setChecked(false);
        int uncheckedColor = ((ColorDrawable) row.getBackground()).getColor();

        assertNotEquals(checkedColor, uncheckedColor);
    }
}
