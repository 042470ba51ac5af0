/*
 * Lists the app_names strings as plain rows, and a tap opens a Play Store details link for the
 * app_packages entry at the same position, so both arrays must keep the same order and length.
 */
package jp.marge.android.tsubusezombie;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * アプリ一覧: lists the other apps; a tap opens that app's store page.
 */
public class MaruAppsActivity extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.app_names)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// For example, tapping row 1 when that entry is com.example.app2 yields a link ending in
		// details?id=com.example.app2.
		final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getResources().getStringArray(R.array.app_packages)[position]);
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
