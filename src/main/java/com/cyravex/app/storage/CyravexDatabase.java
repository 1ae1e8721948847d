package com.cyravex.app.storage;

import androidx.room.x;

import com.cyravex.activity.storage.dao.DailyActivityDao;
import com.cyravex.player.storage.dao.PlayerDao;
import com.cyravex.tracker.storage.dao.TrackerDao;

/**
 * Room database holding the daily activity, player and tracker tables.
 */
public abstract class CyravexDatabase extends x {
	/**
	 * The implementation creates each DAO lazily, at most once per database instance.
	 */
	public abstract DailyActivityDao activityDao();

	public abstract PlayerDao playerDao();

	public abstract TrackerDao trackerDao();
}
