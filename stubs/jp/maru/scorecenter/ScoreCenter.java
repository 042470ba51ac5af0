// Stand-in for the ScoreCenter ranking service, whose server is not here: keeps scores in memory, logs them on show().
package jp.maru.scorecenter;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ScoreCenter {
	private static final ScoreCenter instance = new ScoreCenter();
	private final Map<String, List<String>> boards = new TreeMap<>();

	public static ScoreCenter getInstance() {
		return instance;
	}

	public void postScore(String boardId, String score) {
		boards.computeIfAbsent(boardId, id -> new ArrayList<>()).add(score);
	}

	public void show() {
		Log.i("ScoreCenter", boards.toString());
	}
}
