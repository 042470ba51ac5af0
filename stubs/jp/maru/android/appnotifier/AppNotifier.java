// Stand-in for the AppNotifier ad service, which is not here: logs each call for the app's package.
package jp.maru.android.appnotifier;

import android.app.Activity;
import android.util.Log;

public class AppNotifier {
	public static void preload(Activity activity) {
		Log.i("AppNotifier", "preload " + activity.getPackageName());
	}

	public static void show(Activity activity) {
		Log.i("AppNotifier", "show " + activity.getPackageName());
	}
}
