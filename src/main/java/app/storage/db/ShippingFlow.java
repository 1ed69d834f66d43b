/*
 * Opens and maintains a versioned SQLite database at schema version 12, with a file name built
 * from an app id. On first open it creates every table in one transaction. On upgrade it runs each
 * numbered migration in ascending order, and on downgrade it wipes and recreates everything.
 * ensureTables opens the writable database, which lets the helper run create, upgrade or downgrade
 * first, then checks each table in a fixed order, rebuilding any invalid one and throwing
 * IllegalStateException at the first table it cannot repair. Foreign keys are switched on for
 * every writable connection in onOpen, and the cascading deletes of region_messages and iam_state
 * depend on that.
 */
package app.storage.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.RestrictTo;

import app.error.LocationException;
import app.storage.db.migration.Migration10;
import app.storage.db.migration.Migration11;
import app.storage.db.migration.Migration12;
import app.storage.db.migration.Migration2;
import app.storage.db.migration.Migration3;
import app.storage.db.migration.Migration4;
import app.storage.db.migration.Migration5;
import app.storage.db.migration.Migration6;
import app.storage.db.migration.Migration7;
import app.storage.db.migration.Migration8;
import app.storage.db.migration.Migration9;

import com.salesforce.marketingcloud.i$e;

import java.util.Locale;

import sdk.core.Logger2;
import sdk.util.CollectionUtils;

/**
 * SQLiteOpenHelper implementation that is used to create and manage MC SDK databases.
 */
@SuppressLint("UnknownNullness")
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ShippingFlow extends SQLiteOpenHelper {

	/**
	 * Used for the warnings in ensureTables and onDowngrade; the per-table recovery errors log
	 * under each table class's own TAG instead.
	 */
	public static final String TAG = Logger2.createTag("StorageSqliteOpenHelper");

	/**
	 * Kept only for onUpgrade, which passes it to Migration2.
	 */
	public final Context context;
	/**
	 * Passed to Migration2 and Migration10 during onUpgrade.
	 */
	public final i$e sdkConfig;

	/**
	 * Set to true only by onDowngrade and never reset, so it stays true for this helper's lifetime
	 * once stored data has been discarded by a downgrade.
	 */
	public boolean isDowngraded;

	/**
	 * The file is not opened here; SQLiteOpenHelper opens it lazily on the first
	 * getWritableDatabase call, and that is when the create, upgrade or downgrade callback with
	 * version 12 runs.
	 */
	public ShippingFlow(Context sdkState, i$e config, String appId) {
		super(sdkState, getDatabaseName(appId), null, 12);
		this.context = sdkState;
		this.sdkConfig = config;
	}

	/**
	 * All drops share one transaction, so if any drop throws, setTransactionSuccessful is skipped
	 * and endTransaction rolls every drop back.
	 */
	public final void dropAllTables(SQLiteDatabase database) {
		database.beginTransaction();
		try {
			database.execSQL("DROP TABLE IF EXISTS registration");
			InboxMessagesTable.drop(database);
			AnalyticItemTable.drop(database);
			RegionsTable.drop(database);
			MessagesTable.drop(database);
			LocationTable.drop(database);
			InAppMessagesTable.drop(database);
			TriggersTable.drop(database);
			DeviceStatsTable.drop(database);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	public void ensureTables() throws LocationException {
		// The first call here may itself run onCreate, onUpgrade or onDowngrade, and then onOpen,
		// before any validation below.
		SQLiteDatabase db = this.getWritableDatabase();
		// A broken registration table resets the whole schema rather than one table. Even when the
		// rebuild succeeds, the method ends with LocationException, so the per-table checks below
		// never run in that call.
		if (!RegistrationTable.isValid(db)) {
			Logger2.warn(TAG,
					"Database table %s was not initialized properly and will be " + "dropped and recreated.  Some data may be lost.",
					"registration");

			try {
				db = this.getWritableDatabase();
				this.dropAllTables(db);
				// VACUUM cannot run inside a transaction; it works here only because dropAllTables
				// has already ended its own. It reclaims the space freed by the dropped tables.
				db.execSQL("VACUUM");
				this.onCreate(db);
			} catch (Exception e) {
				// Any failure to drop, vacuum or recreate becomes an unchecked exception that
				// keeps the cause's message.
				throw new IllegalStateException(e.getMessage(), e);
			}

			if (!RegistrationTable.isValid(db)) {
				throw new IllegalStateException(String.format(Locale.ENGLISH, "%s could not be initialized.",
						"registration"));
			} else {
				throw new LocationException();
			}
		}

		// Each table below follows the same pattern: validate, and if invalid drop and recreate it
		// from the literal schema, then validate again. An exception during the rebuild is only
		// logged, so the flag stays false and the next check throws. Because the checks are nested
		// in else branches, a table is examined only after every earlier one has passed.
		boolean successInboxTable = InboxMessagesTable.isValid(db);
		if (!successInboxTable) {
			try {
				db.execSQL("DROP TABLE IF EXISTS inbox_messages");
				db.execSQL("CREATE TABLE inbox_messages(id TEXT PRIMARY KEY, start_date INTEGER DEFAULT NULL, end_date INTEGER DEFAULT NULL, is_deleted INTEGER DEFAULT 0, is_read INTEGER DEFAULT 0, is_dirty INTEGER DEFAULT 0, message_hash TEXT DEFAULT NULL, message_json TEXT);");
				successInboxTable = InboxMessagesTable.isValid(db);
			} catch (Exception e) {
				Logger2.error(InboxMessagesTable.TAG, e, "Unable to recover %s", new Object[]{"inbox_messages"});
			}
		}

		if (!successInboxTable) {
			throw new IllegalStateException(String.format(Locale.ENGLISH, "%s could not be initialized.",
					"inbox_messages"));
		} else {
			boolean successAnalyticItemTable = AnalyticItemTable.isValid(db);
			if (!successAnalyticItemTable) {
				try {
					db.execSQL("DROP TABLE IF EXISTS analytic_item");
					db.execSQL("CREATE TABLE analytic_item (id INTEGER PRIMARY KEY AUTOINCREMENT, event_date VARCHAR, analytic_product_type INTEGER, analytic_type INTEGER, value INTEGER, ready_to_send SMALLINT, object_ids VARCHAR, json_payload VARCHAR, request_id VARCHAR, predictive_intelligence_identifier VARCHAR DEFAULT NULL);");
					successAnalyticItemTable = AnalyticItemTable.isValid(db);
				} catch (Exception e) {
					Logger2.error(AnalyticItemTable.TAG, e, "Unable to recover %s", new Object[]{"analytic_item"});
				}
			}

			if (!successAnalyticItemTable) {
				throw new IllegalStateException(String.format(Locale.ENGLISH, "%s could not be initialized.",
						"analytic_item"));
			} else {
				boolean successRegionsTable = RegionsTable.isRegionsTableValid(db);
				if (!successRegionsTable) {
					try {
						db.execSQL("DROP TABLE IF EXISTS regions");
						db.execSQL("CREATE TABLE regions(id TEXT PRIMARY KEY, latitude TEXT, longitude TEXT, radius INTEGER, beacon_guid TEXT, beacon_major INTEGER, beacon_minor INTEGER, description TEXT, name TEXT, location_type INTEGER, is_inside SMALLINT);");
						successRegionsTable = RegionsTable.isRegionsTableValid(db);
					} catch (Exception e) {
						Logger2.error(RegionsTable.TAG, e, "Unable to recover %s", new Object[]{"regions"});
					}
				}

				// region_messages is rebuilt only when regions is valid, because its foreign key
				// references regions(id). A failure of either table is reported under the name
				// regions.
				boolean successRegionMessagesTable = RegionsTable.isRegionMessagesTableValid(db);
				if (successRegionsTable && !successRegionMessagesTable) {
					try {
						db.execSQL("DROP TABLE IF EXISTS region_messages");
						db.execSQL("CREATE TABLE region_messages (region_id TEXT,  message_id TEXT, FOREIGN KEY (region_id) REFERENCES regions(id) ON DELETE CASCADE, PRIMARY KEY (region_id, message_id));");
						successRegionMessagesTable = RegionsTable.isRegionMessagesTableValid(db);
					} catch (Exception e) {
						Logger2.error(RegionsTable.TAG, e, "Unable to recover %s", new Object[]{"region_messages"});
					}
				}

				if (!successRegionsTable || !successRegionMessagesTable) {
					throw new IllegalStateException(String.format(Locale.ENGLISH, "%s could not be initialized.",
							"regions"));
				} else {
					boolean successMessagesTable = MessagesTable.isValid(db);
					if (!successMessagesTable) {
						try {
							db.execSQL("DROP TABLE IF EXISTS messages");
							db.execSQL("CREATE TABLE messages (id VARCHAR PRIMARY KEY, title VARCHAR, alert VARCHAR, sound VARCHAR, mediaUrl VARCHAR, mediaAlt VARCHAR, open_direct VARCHAR, start_date VARCHAR, end_date VARCHAR, message_type INTEGER, content_type INTEGER, url VARCHAR, custom VARCHAR, keys VARCHAR, period_show_count INTEGER, last_shown_date VARCHAR, next_allowed_show VARCHAR, show_count INTEGER, message_limit INTEGER, rolling_period SMALLINT, period_type INTEGER, number_of_periods INTEGER, messages_per_period INTEGER, proximity INTEGER, notify_id INTEGER );");
							successMessagesTable = MessagesTable.isValid(db);
						} catch (Exception e) {
							Logger2.error(MessagesTable.TAG, e, "Unable to recover %s", new Object[]{"messages"});
						}
					}

					if (!successMessagesTable) {
						throw new IllegalStateException(String.format(Locale.ENGLISH, "%s could not be initialized.",
								"messages"));
					} else {
						boolean successLocationTable = LocationTable.isValid(db);
						if (!successLocationTable) {
							try {
								db.execSQL("DROP TABLE IF EXISTS location_table");
								// The CHECK (id = 0) on the primary key lets this table hold at
								// most one row.
								db.execSQL("CREATE TABLE location_table (id INTEGER PRIMARY KEY CHECK (id = 0), latitude VARCHAR, longitude VARCHAR );");
								successLocationTable = LocationTable.isValid(db);
							} catch (Exception e) {
								Logger2.error(LocationTable.TAG, e, "Unable to recover %s", new Object[]{"location_table"});
							}
						}

						if (!successLocationTable) {
							throw new IllegalStateException(String.format(Locale.ENGLISH, "%s could not be initialized.",
									"location_table"));
						} else if (!TriggersTable.isValid(db)) {
							throw new IllegalStateException(String.format(Locale.ENGLISH, "%s could not be initialized.",
									"triggers"));
						} else {
							boolean success = true;
							boolean iamStateRecreated = false;
							// A break out of this labeled block skips the remaining in-app steps
							// with success false, which leads to the exception after the block.
							inAppMessages:
							{
								if (InAppMessagesTable.isMessagesTableInvalid(db)) {
									// The drop and create share a transaction, so an exception
									// rolls both back and leaves the old table. The re-check after
									// endTransaction then decides success.
									db.beginTransaction();

									try {
										db.execSQL("DROP TABLE IF EXISTS in_app_messages");
										db.execSQL("CREATE TABLE in_app_messages(id TEXT PRIMARY KEY, priority INTEGER DEFAULT 999, " +
												"start_date INTEGER DEFAULT NULL, end_date INTEGER DEFAULT NULL, modified_date " +
												"INTEGER DEFAULT NULL, display_limit INTEGER DEFAULT 1, media_url TEXT DEFAULT NULL, " +
												"message_json TEXT);");
										db.setTransactionSuccessful();
									} catch (Exception e) {
										Logger2.error(InAppMessagesTable.TAG, e, "Unable to recover %s", new Object[]{"in_app_messages"});
									} finally {
										db.endTransaction();
									}

									if (InAppMessagesTable.isMessagesTableInvalid(db)) {
										success = false;
										break inAppMessages;
									}
								}

								// A rebuilt iam_state starts empty, so existing messages lose
								// their display counts and need fresh state rows, which the
								// iamStateRecreated flag arranges below.
								if (InAppMessagesTable.isStateTableInvalid(db)) {
									db.beginTransaction();

									try {
										db.execSQL("DROP TABLE IF EXISTS iam_state");
										db.execSQL("CREATE TABLE iam_state(id TEXT PRIMARY KEY, display_count integer default 0, FOREIGN KEY (id) REFERENCES in_app_messages(id) ON DELETE CASCADE);");
										db.setTransactionSuccessful();
									} catch (Exception e) {
										Logger2.error(InAppMessagesTable.TAG, e, "Unable to recover %s", new Object[]{"iam_state"});
									} finally {
										db.endTransaction();
									}

									if (InAppMessagesTable.isStateTableInvalid(db)) {
										success = false;
										break inAppMessages;
									}
									iamStateRecreated = true;
								}

								// iam_view inner-joins in_app_messages to iam_state, so a message
								// without a state row does not appear in the view.
								if (InAppMessagesTable.isViewInvalid(db)) {
									try {
										db.execSQL("DROP VIEW IF EXISTS iam_view");
										db.execSQL("CREATE VIEW iam_view AS SELECT in_app_messages.id,in_app_messages.priority," +
												"in_app_messages.start_date,in_app_messages.end_date,in_app_messages.modified_date," +
												"in_app_messages.display_limit,in_app_messages.message_json,iam_state.display_count FROM " +
												"in_app_messages INNER JOIN iam_state ON iam_state.id = in_app_messages.id;");
									} catch (Exception e) {
										Logger2.error(InAppMessagesTable.TAG, e, "Unable to recover %s", new Object[]{"iam_view"});
									}

									if (InAppMessagesTable.isViewInvalid(db)) {
										success = false;
										break inAppMessages;
									}
								}

								// The trigger gives every newly inserted message a matching
								// iam_state row. While it was absent, inserted messages may have
								// received no state row, which is why recreating it also sets
								// iamStateRecreated.
								if (CollectionUtils.isMissing(db, "trigger", "iam_state_init")) {
									try {
										db.execSQL("CREATE TRIGGER iam_state_init AFTER INSERT ON in_app_messages BEGIN " +
												"INSERT INTO iam_state (id) VALUES (NEW.id); END;");
									} catch (Exception e) {
										Logger2.error(InAppMessagesTable.TAG, e, "Unable to recover %s", new Object[]{"iam_state_init"});
									}

									if (CollectionUtils.isMissing(db, "trigger", "iam_state_init")) {
										success = false;
										break inAppMessages;
									}
									iamStateRecreated = true;
								}

								// Recreated state table or trigger: add missing state rows for existing messages.
								if (iamStateRecreated) {
									try {
										// Because id is the primary key of iam_state, INSERT OR
										// IGNORE keeps existing rows and adds only missing ones.
										// For example, with messages a, b and c and state only for
										// a, rows are added for b and c, and a keeps its
										// display_count.
										db.execSQL("INSERT OR IGNORE INTO iam_state(id) SELECT id FROM in_app_messages;");
									} catch (Exception e) {
										Logger2.error(InAppMessagesTable.TAG, e, "Unable to correct relationship between iam data and iam state.", new Object[0]);
									}
								}
							}

							if (!success) {
								throw new IllegalStateException(String.format(Locale.ENGLISH, "%s could not be initialized.",
										"in_app_messages"));
							} else {
								// device_stats is the last table checked; passing it ends the
								// method normally.
								boolean successDeviceStatsTable = DeviceStatsTable.isValid(db);
								if (!successDeviceStatsTable) {
									try {
										db.execSQL("DROP TABLE IF EXISTS device_stats");
										db.execSQL("CREATE TABLE device_stats(id INTEGER PRIMARY KEY, type INTEGER, date INTEGER, event_data TEXT, in_transit INTEGER DEFAULT 0, ready_to_send INTEGER DEFAULT 0);");
										successDeviceStatsTable = DeviceStatsTable.isValid(db);
									} catch (Exception e) {
										Logger2.error(DeviceStatsTable.TAG, e, "Unable to recover %s", new Object[]{"device_stats"});
									}
								}

								if (!successDeviceStatsTable) {
									throw new IllegalStateException(String.format(Locale.ENGLISH, "%s could not be initialized.",
											"device_stats"));
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.beginTransaction();

		try {
			database.execSQL("CREATE TABLE registration (id INTEGER PRIMARY KEY AUTOINCREMENT, platform VARCHAR, " +
					"subscriber_key VARCHAR, et_app_id VARCHAR, timezone INTEGER, dst SMALLINT, tags VARCHAR, attributes VARCHAR, " +
					"platform_version VARCHAR, push_enabled SMALLINT, location_enabled SMALLINT, proximity_enabled SMALLINT, " +
					"hwid VARCHAR, system_token VARCHAR, device_id VARCHAR, app_version VARCHAR, sdk_version VARCHAR, " +
					"signed_string VARCHAR, locale VARCHAR );");
			InboxMessagesTable.create(database);
			AnalyticItemTable.create(database);
			RegionsTable.create(database);
			MessagesTable.create(database);
			LocationTable.create(database);
			InAppMessagesTable.create(database);
			TriggersTable.create(database);
			DeviceStatsTable.create(database);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}

	}

	@Override
	public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		Logger2.warn(TAG, "SQLite database being downgraded from %d to %d", new Object[]{oldVersion, newVersion});
		this.isDowngraded = true;
		this.dropAllTables(database);
		this.onCreate(database);
	}

	@Override
	public void onOpen(SQLiteDatabase database) {
		super.onOpen(database);
		if (!database.isReadOnly()) {
			database.execSQL("PRAGMA foreign_keys=ON");
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int currentVersion, int targetVersion) {
		if (currentVersion < 2) {
			Migration2.migrate(db, context, this.sdkConfig);
		}

		if (currentVersion < 3) {
			Migration3.migrate(db);
		}

		if (currentVersion < 4) {
			Migration4.migrate(db);
		}

		if (currentVersion < 5) {
			Migration5.migrate(db);
		}

		if (currentVersion < 6) {
			Migration6.migrate(db);
		}

		if (currentVersion < 7) {
			Migration7.migrate(db);
		}

		if (currentVersion < 8) {
			Migration8.migrate(db);
		}

		if (currentVersion < 9) {
			Migration9.migrate(db);
		}

		if (currentVersion < 10) {
			Migration10.migrate(db, this.sdkConfig);
		}

		if (currentVersion < 11) {
			Migration11.migrate(db);
		}

		if (currentVersion < 12) {
			Migration12.migrate(db);
		}

	}

	/**
	 * The app id is formatted in as is, so "abc" gives "mcsdk_abc.db" and a null id gives
	 * "mcsdk_null.db".
	 */
	public static String getDatabaseName(String appId) {
		return String.format(Locale.ENGLISH, "mcsdk_%s.db", appId);
	}
}
