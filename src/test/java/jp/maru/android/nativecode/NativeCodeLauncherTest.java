/*
 * Calls NativeCodeLauncher's static methods with a Cocos2dxActivity built by Robolectric and
 * checks what the user would see: the activity a dialog button starts, the list and store link of
 * MaruAppsActivity, and the lines logged under the ScoreCenter and AppNotifier tags. A new
 * activity is built before each test.
 */
package jp.maru.android.nativecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import jp.marge.android.tsubusezombie.MaruAppsActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeCodeLauncherTest {
	private static final String PACKAGE = "jp.marge.android.tsubusezombie";
	private Cocos2dxActivity activity;

	@Before
	public void startGame() {
		// setup() runs onCreate, which stores this activity in Cocos2dxActivity.mActivity.
		activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
	}

	/**
	 * Presses a button of the latest dialog, drains the main looper so its click handler runs,
	 * then returns the next activity started from the game activity, or null if none was started.
	 */
	private Intent click(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void reviewYesOpensOwnStorePage() {
		NativeCodeLauncher.showReviewAlert();
		assertEquals("market://details?id=" + PACKAGE, click(AlertDialog.BUTTON_POSITIVE).getDataString());
	}

	@Test
	public void reviewNoStartsNothing() {
		NativeCodeLauncher.showReviewAlert();
		assertNull(click(AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void appsYesListsAppsAndOpensTappedOne() {
		NativeCodeLauncher.showMargeAppsAlert();
		Intent intent = click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(MaruAppsActivity.class.getName(), intent.getComponent().getClassName());
		MaruAppsActivity apps = Robolectric.buildActivity(MaruAppsActivity.class, intent).setup().get();
		ListView list = apps.getListView();
		assertEquals(2, list.getCount());
		shadowOf(list).performItemClick(1);
		assertEquals("https://play.google.com/store/apps/details?id=com.example.app2", shadowOf(apps).getNextStartedActivity().getDataString());
	}

	@Test
	public void reportedScoreShowsInRankings() {
		NativeCodeLauncher.reportScore(1500);
		NativeCodeLauncher.showRankings();
		// The text is the board map's toString: one board keyed by the package name plus
		// _scoreboard1, holding the score as a string.
		assertEquals("{" + PACKAGE + "_scoreboard1=[1500]}", ShadowLog.getLogsForTag("ScoreCenter").get(0).msg);
	}

	@Test
	public void appNotifierPreloadsThenShows() {
		NativeCodeLauncher.preloadAppNotifier();
		NativeCodeLauncher.showAppNotifier();
		// Checking entries 0 and 1 tests the call order, so preload must be logged before show.
		assertEquals("preload " + PACKAGE, ShadowLog.getLogsForTag("AppNotifier").get(0).msg);
		assertEquals("show " + PACKAGE, ShadowLog.getLogsForTag("AppNotifier").get(1).msg);
	}
}
