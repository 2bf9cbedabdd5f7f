package com.galvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.galvilor.utils.Data;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import npi.pemuisc7.R;
import npi.pemuisc7.SplashScreen;
import npi.pemuisc7.StandInTest;

public class CapcayActivityTest extends StandInTest {

    private static CapcayActivity enter(CapcayActivity activity, String typed) {
        ((EditText) activity.findViewById(R.id.edtCapcay)).setText(typed);
        activity.findViewById(R.id.btnEnter).performClick();
        return activity;
    }

    @Test
    public void theCodeTypedInAnotherCaseOpensTheAppSplash() {
        CapcayActivity activity = Robolectric.buildActivity(CapcayActivity.class).setup().get();
        String code = ((TextView) activity.findViewById(R.id.txtCapcay)).getText().toString();
        assertEquals(4, code.length());

        enter(activity, code.equals(code.toUpperCase()) ? code.toLowerCase() : code.toUpperCase());
        assertEquals(SplashScreen.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongCodeAsksAgain() {
        CapcayActivity activity = Robolectric.buildActivity(CapcayActivity.class).setup().get();
        enter(activity, ((TextView) activity.findViewById(R.id.txtCapcay)).getText() + "?");
        assertEquals("Wrong, try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aBlockedAppLeavesAtOnce() {
        Data.blocked = true;
        final int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("System.exit trapped by the test");
            }
        });
        try {
            Robolectric.buildActivity(CapcayActivity.class).create();
            fail("a blocked app went on");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(1, exitStatus[0]);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
