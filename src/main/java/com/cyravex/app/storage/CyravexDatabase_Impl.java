package com.cyravex.app.storage;

import android.content.Context;

import androidx.room.l;
import androidx.room.y;
import androidx.sqlite.db.e;

import com.cyravex.activity.storage.dao.DailyActivityDao;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.player.storage.dao.PlayerDao;
import com.cyravex.tracker.storage.dao.TrackerDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CyravexDatabase_Impl extends CyravexDatabase {
	public volatile DailyActivityDao dailyActivityDaoInstance;
	public volatile PlayerDao _playerDao;
	public volatile TrackerDao trackerDaoInstance;

	@Override
	public final e f(androidx.room.b config) {
		y callback = new y(
				config,
				new androidx.work.impl.y(this, 31, 1),
				"8120f2b187046751a535bf87856ac46e",
				"c77361cc0de3fff4c77d725e705f1690"
		);
		// A null context fails this check before the helper configuration is built.
		Context context = config.a;
		SharedHelpers.checkParameterNotNull(context, "context");
		String fileName = config.b;
		androidx.sqlite.db.c helperConfiguration = new androidx.sqlite.db.c(
				context, fileName, callback, false, false
		);
		return config.c.p(helperConfiguration);
	}

	@Override
	public final l e() {
		HashMap shadowTablesMap = new HashMap(0);
		HashMap viewTables = new HashMap(0);
		// Lists the same three tables that d() clears; a new table belongs in both places.
		return new l(this, shadowTablesMap, viewTables, "dailyActivity", "player", "tracker");
	}

	/**
	 * Deletes every row, then checkpoints the WAL and vacuums when no transaction is open.
	 */
	@Override
	public final void d() {
		this.a();
		androidx.sqlite.db.a database = this.h().M();

		try {
			this.c();
			// All three tables are emptied in this order; a delete that throws skips the rest.
			database.k("DELETE FROM `dailyActivity`");
			database.k("DELETE FROM `player`");
			database.k("DELETE FROM `tracker`");
			this.o();
		} finally {
			this.k();
			database.N("PRAGMA wal_checkpoint(FULL)").close();
			if (!database.f0()) {
				// SQLite cannot run VACUUM inside a transaction, hence the check.
				database.k("VACUUM");
			}
		}
	}

	@Override
	public final List g(LinkedHashMap autoMigrationSpecsMap) {
		return new ArrayList();
	}

	@Override
	public final Set i() {
		return new HashSet();
	}

	@Override
	public final Map j() {
		HashMap typeConverters = new HashMap();
		typeConverters.put(DailyActivityDao.class, Collections.emptyList());
		typeConverters.put(PlayerDao.class, Collections.emptyList());
		typeConverters.put(TrackerDao.class, Collections.emptyList());
		return typeConverters;
	}

	@Override
	public final DailyActivityDao activityDao() {
		// Double-checked lazy creation: the volatile read skips the lock once set, and the second
		// check under the lock lets only one DAO be created per database.
		if (this.dailyActivityDaoInstance != null) {
			return this.dailyActivityDaoInstance;
		}
		synchronized (this) {
			if (this.dailyActivityDaoInstance == null) {
				this.dailyActivityDaoInstance = new DailyActivityDao(this);
			}
			return this.dailyActivityDaoInstance;
		}
	}

	@Override
	public final PlayerDao playerDao() {
		if (this._playerDao != null) {
			return this._playerDao;
		}
		synchronized (this) {
			if (this._playerDao == null) {
				this._playerDao = new PlayerDao(this);
			}
			return this._playerDao;
		}
	}

	@Override
	public final TrackerDao trackerDao() {
		if (this.trackerDaoInstance != null) {
			return this.trackerDaoInstance;
		}
		synchronized (this) {
			if (this.trackerDaoInstance == null) {
				this.trackerDaoInstance = new TrackerDao(this);
			}
			return this.trackerDaoInstance;
		}
	}
}
