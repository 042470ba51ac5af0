// Stand-in for the cocos2d-x engine's activity: it only keeps itself in mActivity when created.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	public static Cocos2dxActivity mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike cocos2d-x, sets up no GL view.
		mActivity = this;
	}
}
