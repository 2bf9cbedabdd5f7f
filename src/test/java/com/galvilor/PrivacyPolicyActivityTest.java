package com.galvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvilor.utils.Data;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import npi.pemuisc7.R;
import npi.pemuisc7.SplashScreen;
import npi.pemuisc7.StandInTest;

public class PrivacyPolicyActivityTest extends StandInTest {

    private static PrivacyPolicyActivity open() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void showsTheDevelopersPolicyAndYesFollowsTheBox() {
        PrivacyPolicyActivity activity = open();
        String policy = ((TextView) activity.findViewById(R.id.txtPrivacyPolicy)).getText().toString();
        assertTrue(policy.contains(Data.developerName + " Apps Privacy & Policy"));
        assertFalse(policy.contains("#StudioName"));

        CheckBox box = activity.findViewById(R.id.chkPrivacy);
        TextView yes = activity.findViewById(R.id.btnYes);
        assertFalse(yes.isEnabled());
        box.setChecked(true);
        assertTrue(yes.isEnabled());
        box.setChecked(false);
        assertFalse(yes.isEnabled());
    }

    private static String agree() {
        PrivacyPolicyActivity activity = open();
        ((CheckBox) activity.findViewById(R.id.chkPrivacy)).setChecked(true);
        activity.findViewById(R.id.btnYes).performClick();
        return started(activity);
    }

    @Test
    public void yesOpensTheCaptchaUnlessUseCapcaIsFalse() throws IOException {
        assertEquals(CapcayActivity.class.getName(), agree());
        control("{\"use_capca\": null}");
        assertEquals(CapcayActivity.class.getName(), agree());
        control("{\"use_capca\": false}");
        assertEquals(SplashScreen.class.getName(), agree());
    }

    @Test
    public void noOpensTheRatingPage() {
        PrivacyPolicyActivity activity = open();
        activity.findViewById(R.id.btnNo).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Data.control.getRating_url(), intent.getDataString());
    }

    @Test
    public void onlyAnIspOnTheEnemyListBlocksTheApp() throws IOException {
        open();
        assertFalse(Data.blocked);
        control("{\"enemy_isp\": \"Other Net|loopback telecom\"}");
        open();
        assertTrue(Data.blocked);
    }
}
