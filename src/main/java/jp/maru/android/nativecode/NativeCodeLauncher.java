/*
 * Static entry points expose native dialogs, store links, score posting and app notices to the
 * cocos2d-x game. Every method except nativeReviewYes reads the shared Cocos2dxActivity.mActivity
 * and posts its work through runOnUiThread, because dialogs and activity launches must run on the
 * Android UI thread. The review and other-apps dialogs reuse showMarket and showApps from their
 * positive buttons. Scores go to ScoreCenter under one board ID built from the package name.
 */
package jp.maru.android.nativecode;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.marge.android.tsubusezombie.MaruAppsActivity;
import jp.marge.android.tsubusezombie.R;
import jp.maru.android.appnotifier.AppNotifier;
import jp.maru.scorecenter.ScoreCenter;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeCodeLauncher {
	/**
	 * Builds a two-button dialog whose positive choice opens the store page and then notifies the
	 * native side through nativeReviewYes.
	 */
	public static void showReviewAlert() {
		final Cocos2dxActivity activity = Cocos2dxActivity.mActivity;
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle(R.string.app_name);
				builder.setMessage("今ならアプリのレビューを書くと" + System.getProperty("line.separator") +
						"金のクラッシュを" + System.getProperty("line.separator") + "プレゼント！");
				builder.setPositiveButton("レビューを書く",
						new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								showMarket();
								nativeReviewYes();	
							}
						});
				// A null listener makes the negative button only dismiss the dialog, so the native
				// side gets no callback for a refusal.
				builder.setNegativeButton("書かない", null);
				builder.create().show();
			}
		};

		activity.runOnUiThread(runnable);
	}
	
	/**
	 * Implemented in native code; Java only declares it here.
	 */
	static native void nativeReviewYes();
	
	public static void showMarket() {
		final Cocos2dxActivity activity = Cocos2dxActivity.mActivity;
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					// The market scheme is tried first; if no installed app handles it,
					// ActivityNotFoundException triggers the https store page for the same
					// package.
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
				} catch (ActivityNotFoundException e) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
				}
			}
		};
		
		activity.runOnUiThread(runnable);
	}
	
	/**
	 * Same dialog pattern as showReviewAlert, but the positive button opens the app list and makes
	 * no native call.
	 */
	public static void showMargeAppsAlert() {
		final Cocos2dxActivity activity = Cocos2dxActivity.mActivity;
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle(R.string.app_name);
				builder.setMessage("他のノバアプリも" + System.getProperty("line.separator") +
						"遊んでみませんか？");
				builder.setPositiveButton("はい",
						new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								showApps();
							}
						});
				builder.setNegativeButton("いいえ", null);
				builder.create().show();
			}
		};

		activity.runOnUiThread(runnable);
	}
	
	//アプリ一覧
	public static void showApps() {
		final Cocos2dxActivity activity = Cocos2dxActivity.mActivity;
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				activity.startActivity(new Intent(activity, MaruAppsActivity.class));
			}
		});
	}
	
	public static void showRankings() {
		final Cocos2dxActivity activity = Cocos2dxActivity.mActivity;
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				ScoreCenter.getInstance().show();
			}
		};
		
		activity.runOnUiThread(runnable);
	}

	/**
	 * Evaluated when the class initializes, so mActivity must already be set before any member is
	 * used; for package "a.b" this gives "a.b_scoreboard1".
	 */
	private static String SCORE_BOARD_ID1 = Cocos2dxActivity.mActivity.getPackageName() + "_scoreboard1";
	public static void reportScore(final long score) {
		final Cocos2dxActivity activity = Cocos2dxActivity.mActivity;
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The long is sent as decimal text, e.g. 1200 becomes "1200".
				ScoreCenter.getInstance().postScore(SCORE_BOARD_ID1, String.valueOf(score));
			}
		});
  	}
	
	
	
	public static void preloadAppNotifier() {
		final Cocos2dxActivity activity = Cocos2dxActivity.mActivity;
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AppNotifier.preload(activity);
			}
		});
	}
	
	public static void showAppNotifier() {
		final Cocos2dxActivity activity = Cocos2dxActivity.mActivity;
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AppNotifier.show(activity);
			}
		});
	}
}
