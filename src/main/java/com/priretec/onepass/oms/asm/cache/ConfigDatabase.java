/*
 * Keeps one process-wide SQLite connection, db, over a database file that ships as an app asset,
 * and offers insert, update, delete, query and transaction helpers on it. On first use the
 * constructor copies the asset into the app's database directory. When a digest of the asset
 * differs from the one saved in default shared preferences, it instead rebuilds the file from the
 * asset and carries cache and pending rows across through a second connection, backupDb.
 * Data-access methods bracket their work with a false marker write before and a true marker write
 * after; each write rewrites the first 15 bytes of the database file under one static lock.
 * getInstance must run before any other method, and context must be non-null whenever a marker,
 * hash or asset method runs.
 */
package com.priretec.onepass.oms.asm.cache;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.common.ShortPair;
import com.priretec.onepass.fido.sw.asm.api.ASMProcessorActivity;
import com.priretec.onepass.oms.command.DeregisterCmd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton: the constructor is private, so getInstance is the only way to get an instance, and it
 * hands out the same object until a failed construction resets it.
 */
public class ConfigDatabase {
	private static final String EMPTY_TAG = "";
	/**
	 * Set by getInstance and reset to null there when the new instance reports ready false, so the
	 * next getInstance call runs the whole constructor again, including the asset copy.
	 */
	private static ConfigDatabase instance = null;
	/**
	 * Read by every marker, hash and asset method through getDatabasePath, getAssets or shared
	 * preferences. getInstance replaces it on each successful call and clearContext sets it to
	 * null, so after clearContext those methods throw NullPointerException until getInstance
	 * supplies a context again.
	 */
	private Context context = null;
	private final String dbPath;
	private final String dbName;
	/**
	 * 데이터베이스 버전 : 1.0
	 */
	private final int version;
	/**
	 * True only when the constructor's first marker write found the file and db was opened;
	 * getInstance throws away any instance whose flag is false.
	 */
	private boolean ready = false;
	/**
	 * Main read-write connection used by nearly every query and write. rebuildIfChanged may open
	 * it during the asset check, copyDatabaseFromAssets closes that connection again, and the
	 * constructor then opens the one that is kept.
	 */
	private SQLiteDatabase db = null;
	/**
	 * Static, so marker writes from any instance serialize on this one lock, on top of the
	 * per-instance synchronized on the two marker methods.
	 */
	private final static ReentrantLock fileLock = new ReentrantLock();
	/**
	 * Second connection that rebuildIfChanged opens on the same path as db. loadBackupAuthRecords
	 * reads through it, insertCacheEntries and updatePendingEntries write through it during
	 * migration, and copyDatabaseFromAssets closes it before the file is restored.
	 */
	private SQLiteDatabase backupDb = null;

	/**
	 * Steps run in a fixed order: the asset copy or rebuild finishes first, then the file is
	 * opened, then a fixed statement from decodeString runs on the new connection. Opening depends
	 * on setFileMarker(false) returning true, and the final true marker write runs whether or not
	 * the open happened.
	 */
	private ConfigDatabase(Context applicationContext){
		dbName="";
		dbPath=EMPTY_TAG;
		version=1;
		OnePassLogger.d(EMPTY_TAG,EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG));
		context=applicationContext;
		// context is assigned just above because copyDatabaseFromAssets and every helper it calls
		// read it for paths, assets and preferences.
		this.copyDatabaseFromAssets();
		// setFileMarker(false) also serves as the existence check: it returns false when the file
		// is missing or the write throws. In that case db stays null and ready stays false, so
		// getInstance returns null.
		if (setFileMarker(false)) {
			db=SQLiteDatabase.openDatabase(context.getDatabasePath(EMPTY_TAG).getPath(),null, SQLiteDatabase.OPEN_READWRITE);
			// rebuildIfChanged runs the same decodeString statement on its own db connection, so
			// every connection stored in db has had it executed.
			db.execSQL(DeregisterCmd.decodeString(EMPTY_TAG));
			ready= true;
		}
		else{
			ready= false;
		}
		OnePassLogger.i(EMPTY_TAG, EMPTY_TAG,new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ready).toString());
		// Runs even when ready is false; on a missing file it only logs and returns false.
		setFileMarker(true);
		OnePassLogger.d(EMPTY_TAG, EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG));
	}
	/**
	 * Copy the database from the asset file.
	 *
	 * If the database file exists and the asset has changed, the stored entries are migrated and
	 * the database file is restored. If the database file does not exist, it is copied from the assets.
	 */
	private void copyDatabaseFromAssets() {
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));

		InputStream is = null;
		OutputStream os = null;
		int length = 0;
		String fileName = EMPTY_TAG;
		// The parent directory of the database path is created first, so the FileOutputStream
		// below can succeed on a fresh install where the directory does not exist yet.
		File destination =new File( context.getDatabasePath(fileName).getParent());

		destination.mkdirs();

		File dbFile = new File(destination, fileName);

		// An existing file goes through rebuildIfChanged, which may delete it and copy it again
		// from the asset; a missing file skips that branch and reaches the plain copy below.
		if (dbFile.exists()) {
			OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			// False when the stored hash matches the asset; in that case no connection was opened.
			// Once the hash differs, both db and backupDb are open on the fresh copy, and the
			// result is true only when their authenticator records differ.
			boolean changed = this.rebuildIfChanged();

			/** If the database has changed, migrate the stored entries and restore the database file */
			if (changed) {
				OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				/** Load previous data and updated pending data in database */
				loadCacheEntries();
				// Rows are read through db, the connection rebuildIfChanged just opened, and
				// insertCacheEntries writes them through backupDb; both connections point at the
				// same path.
				ArrayList<UserAccount> cacheEntries = loadCacheEntries();
				insertCacheEntries(cacheEntries);
				// Pending rows are read through db and written back through backupDb as updates,
				// matched one record at a time by aaid.
				ArrayList<KeyHandleRecord> pendingEntries = loadPendingEntries();
				updatePendingEntries(pendingEntries);
				// Both connections are closed before restoreDatabaseFile deletes and rewrites the
				// file they were opened on.
				if (db != null) {
					db.close();
				}
				if (backupDb != null) {
					backupDb.close();
				}
				this.restoreDatabaseFile();
				// Saves the asset digest so the next start finds it unchanged; isDatabaseUnchanged
				// has already saved the same value when it detected the change.
				this.storeDatabaseHash();
			}
			else{
				/** Closing the database object */
				if (db != null) {
					// Reached when the hash was unchanged and nothing was opened, or when the hash
					// changed but the records matched. The null checks cover the first case, and
					// the second case closes both connections rebuildIfChanged opened.
					db.close();
				}
				if (backupDb != null) {
					backupDb.close();
				}
			}
		}

		// Checked again rather than written as else. If the rebuild branch deleted the file and
		// could not write it back, for example because the asset could not be opened, the copy
		// below tries once more.
		if (!dbFile.exists()) {

			try {
				AssetManager asset = context.getAssets();
				is = asset.open(fileName);
			}	catch (IOException e) {
				OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
			}

			// Without an asset stream there is nothing to copy; the file stays missing, so the
			// constructor's marker check fails and ready stays false.
			if (is == null)
				return;

			try {
				os = new FileOutputStream(dbFile);
				/** Transfer bytes from the inputfile to the outputfile */
				byte[] buffer = new byte[4096];
				// Copies in chunks of at most 4096 bytes until read returns -1; for example a
				// 10000-byte asset is written as 4096, 4096 and 1808 bytes.
				while ((length = is.read(buffer, 0, buffer.length)) > 0) {
					os.write(buffer, 0, length);
				}
				// A failure partway through the copy is only logged, and the partly written file
				// is left in place for the constructor to open.
				os.flush();
			}
			catch (Exception e) {
				OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
			}
			finally {
				/** Close the streams */
				try {
					// is cannot be null here because of the early return above; os is null when
					// the FileOutputStream constructor threw.
					is.close();
					if(os != null) {
						os.close();
					}
				}
				catch (IOException e) {
					OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
							new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
				}

			}
		}
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
	}
	public void onCreate(SQLiteDatabase db) {
	}
	public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion) {
	}
	/**
	 * 인스턴스 생성
	 *
	 * @param applicationContext the shared Android application information.
	 */
	public static synchronized ConfigDatabase getInstance(final Context applicationContext) {
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		// getInstance is synchronized on the class, so two threads cannot both run the
		// constructor.
		if (instance == null) {
			instance = new ConfigDatabase(applicationContext);
			OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		// An instance whose construction left ready false is dropped and the method returns null.
		// A ready instance gets its context replaced with the caller's argument on every call, so
		// the most recent caller's context is the one later methods use.
		if (instance != null && !instance.isReady()) {
			instance = null;
		}
		else {
			instance.setContext(applicationContext);
		}
		/* return static instance */
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return instance;
	}

	/**
	 * Inserts each account as a new row through backupDb, so it only has a connection to use while
	 * rebuildIfChanged's second connection is open. With backupDb null the insert throws, the
	 * exception is caught, and false is returned. The loop stops at the first failed insert and
	 * returns false, but rows inserted before it stay written. A null or empty list returns false
	 * before any marker write.
	 */
	public boolean insertCacheEntries(final ArrayList<UserAccount> entries) {
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		if (entries == null) {
			OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return false;
		}

		if (entries.size() == 0) {
			OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return false;
		}
		// The bracket opens with setFileMarker, while every exit below closes it with
		// setFileMarkerLocked; both write the same bytes to the same file under the same lock.
		this.setFileMarker(false);

		for (int i = 0; i < entries.size(); i++) {
			ContentValues values = new ContentValues();
			values.put(EMPTY_TAG, entries.get(i).getUserName());
			values.put(EMPTY_TAG, entries.get(i).getDisplayName());
			values.put(EMPTY_TAG, entries.get(i).getEmail());
			values.put(EMPTY_TAG, entries.get(i).getPhone());
			values.put(EMPTY_TAG, entries.get(i).getToken());
			values.put(EMPTY_TAG, entries.get(i).getPassword());
			values.put(EMPTY_TAG, Long.valueOf(entries.get(i).getTimestamp()));
			try {
				// insertOrThrow reports most failures by throwing SQLException and the rest by
				// returning -1; both paths close the marker and return false.
				if (backupDb.insertOrThrow(EMPTY_TAG, null, values) == -1L) {
					this.setFileMarkerLocked(true);
					return false;
				}
			}
			catch (SQLException ex) {
				OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
				this.setFileMarkerLocked(true);
				OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				return false;
			}
			catch (Exception e) {
				OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
				this.setFileMarkerLocked(true);
				OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				return false;
			}
		}
		// Reached only when every entry in the list was inserted.
		this.setFileMarkerLocked(true);
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return true;
	}

	/**
	 * Writes each record's key handle and public key through backupDb, into the row picked by a
	 * where clause built from that record's aaid. Returns true only when every update changed
	 * exactly one row. For example, with three records where the second matches no row, the loop
	 * stops there, the third record is never written, and false is returned. A null or empty list
	 * returns false without a marker write.
	 */
	public boolean updatePendingEntries(final ArrayList<KeyHandleRecord> pendingEntries) {
		boolean result = false;
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		if(pendingEntries == null){
			OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return result;
		}

		if(pendingEntries.size() == 0) {
			OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return result;
		}
		ContentValues values = null;
		// Unlike insertCacheEntries, both the opening and the closing marker calls here use
		// setFileMarkerLocked.
		this.setFileMarkerLocked(false);

		for (int i = 0; i < pendingEntries.size(); i++) {
			// Rebuilt for every record from that record's aaid placed between two decodeString
			// pieces; no selection arguments are passed to update, so the value becomes part of
			// the clause text.
			String Key = DeregisterCmd.decodeString(EMPTY_TAG) + pendingEntries.get(i).getAaid() + ShortPair.decodeString(EMPTY_TAG);
			try {
				values = new ContentValues();
				values.put(EMPTY_TAG, pendingEntries.get(i).getKeyHandle());
				values.put(EMPTY_TAG, pendingEntries.get(i).getPublicKey());
				// update returns the number of rows changed, not a row id.
				long rowId = backupDb.update(EMPTY_TAG, values, Key, null);

				// Exactly one row must change. A result of 0 (no row with that aaid) or 2 and
				// above (more than one match) ends the loop with false.
				if (rowId == 1) {
					result = true;
				}
				else {
					OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
					result = false;
					break;
				}
			}
			catch (SQLException ex) {
				OnePassLogger.e(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
				result = false;
				break;
			}
			catch (Exception e) {
				OnePassLogger.e(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
				result = false;
				break;
			}
		}
		this.setFileMarkerLocked(true);
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		return result;
	}
	/**
	 * Deletes the rows of db picked by a where clause built from both keys. Returns false only for
	 * a null key or an exception, so a delete that matches no row still returns true.
	 */
	public boolean deleteByPair(final String firstKey,final String secondKey){
		boolean result;
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		if (firstKey == null) {
			OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			result = false;
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return result;
		}

		if (secondKey == null) {
			OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			result = false;
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return result;
		}

		// The marker goes false before the delete and is set true again on both the success path
		// and the exception path.
		this.setFileMarker(false);
		try {
			String whereStr = new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(firstKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).append("").append(ShortPair.decodeString(EMPTY_TAG)).append(secondKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).toString();
			// The number of deleted rows is not checked.
			db.delete(EMPTY_TAG, whereStr, null);
		}
		catch (Exception ex) {
			OnePassLogger.e( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = false;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return result;
		}
		this.setFileMarker(true);
		result = true;
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return result;
	}
	/**
	 * Returns the RegisterInfoReader.getKeyHandle value of every row matching keyName, one slot
	 * per row in cursor order. Returns null when nothing matches or the query throws, so callers
	 * never get an empty array.
	 */
	public String[] queryValuesByKey(final String keyName) {
		OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));

		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(keyName).toString());
		String[] result = null;
		Cursor cursor = null;
		try
		{
			this.setFileMarker(false);
			String where = new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(keyName).append(ShortPair.decodeString(EMPTY_TAG)).toString();
			cursor = db.query(EMPTY_TAG, null, where, null, null, null, null);
			if (cursor.moveToFirst())
			{
				// The array is sized from getCount before the do-while runs, so the loop fills
				// exactly that many slots; for example, 3 matching rows give a 3-element array.
				result = new String[cursor.getCount()];
				int i = 0;
				do
				{
					result[(i++)] = RegisterInfoReader.getKeyHandle(cursor);
				} while (cursor.moveToNext());
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			}
			else{
				OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			}
		}
		catch (Exception ex){OnePassLogger.e(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		finally {if (cursor != null) {cursor.close();}
			// The finally block runs after every branch, so each exit ends with the true marker
			// written, even if the branch wrote it already.
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		return result;
	}
	/**
	 * Rejects a null keyId with false before any marker write, then deletes the matching rows
	 * through db. Zero deleted rows still return true. Its where clause uses the two decodeString
	 * calls in the opposite class order from deleteByKey.
	 */
	public boolean deleteByKeyChecked(final String keyId) {
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		if (keyId == null) {
			OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return false;
		}

		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(keyId).toString());
		this.setFileMarker(false);

		try {
			String where = new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(keyId).append(DeregisterCmd.decodeString(EMPTY_TAG)).toString();
			db.delete(EMPTY_TAG, where, null);
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return false;
		}

		this.setFileMarker(true);
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return true;
	}
	/**
	 * Filtered read: the same as loadAuthRecords(false), so the static allow-list in
	 * ASMProcessorActivity applies.
	 */
	public AuthenticatorInfo2[] loadAllAuthRecords() {
		return this.loadAuthRecords(false);
	}
	/**
	 * This function returns all the data stored in AuthenticatorInfo Table
	 * @param includeAllAuthInDb  If true, all the Auth Records in DB are returned and if false
	 *                            only the allowed entries are returned from the DB and it is configured
	 *                            in the ASMProcessor Activity.
	 * @return An AuthenticatorInfo2[] which has all the fields set in it, or null if there is none.
	 */
	public AuthenticatorInfo2[] loadAuthRecords(boolean includeAllAuthInDb) {
		OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(includeAllAuthInDb).toString());

		/** We traverse through all the records and check if the TcContentType is present in the
		 * allowed AAID list of the ASMProcessor Activity; if yes, we add it, if no we skip it.
		 */
		AuthenticatorInfo2[] result = null;
		Cursor cursor = null;
		try
		{
			this.setFileMarker(false);
			// Reads every row with an orderBy argument, so records come back, and are filtered, in
			// that column's order.
			cursor = db.query(EMPTY_TAG, null, null, null, null, null, EMPTY_TAG);

			// An empty table returns null, not an empty array.
			if (cursor.getCount() <= 0)
			{
				OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				result = null;
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				return result;
			}
			ArrayList<AuthenticatorInfo2> listOfAuthenticators = new ArrayList<>();

			// Safe without checking the result, because a count of zero already returned above.
			cursor.moveToFirst();
			do {
				AuthenticatorInfo2 record = this.readAuthRecord(cursor);

				/** If we need to add all records. */
				if(includeAllAuthInDb){
					listOfAuthenticators.add(record);
				}
				else {
					/** Only include if it matches with allowed (If null or empty, every record is added). */
					if(ASMProcessorActivity.ALLOWED_AAID_LIST != null && ASMProcessorActivity.ALLOWED_AAID_LIST.length > 0) {
						String aaid = new String(record.getTcContentType());
						for (int j = 0; j < ASMProcessorActivity.ALLOWED_AAID_LIST.length; j++) {
							if(ASMProcessorActivity.ALLOWED_AAID_LIST[j].equalsIgnoreCase(aaid)){
								listOfAuthenticators.add(record);
								break;
							}
						}

						/** If the size of allowed list is equal to the entries added, we need not read
						 *  anything else.
						 */
						if(ASMProcessorActivity.ALLOWED_AAID_LIST.length == listOfAuthenticators.size()) {
							break;
						}
					}
					else{
						listOfAuthenticators.add(record);
					}
				}

			}
			while (cursor.moveToNext());

			// When filtering keeps nothing, the result is a zero-length array, unlike the
			// empty-table case above, which returns null.
			result = listOfAuthenticators.toArray(new AuthenticatorInfo2[listOfAuthenticators.size()]);

			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return result;
		}
		catch (Exception ex){
			// Any exception from the query or from readAuthRecord gives null after the marker is
			// restored.
			OnePassLogger.e(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return result;
		}
		finally {
			// This finally block only closes the cursor; each return path above writes the true
			// marker itself.
			if (cursor != null) {
				cursor.close();
			}
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
	}
	/**
	 * Reads all the authenticator records of the second database.
	 * @return An AuthenticatorInfo2[] or null if there is none.
	 */
	public AuthenticatorInfo2[] loadBackupAuthRecords() {
		// Reads every authenticator row through backupDb without allow-list filtering;
		// rebuildIfChanged uses it to compare against db. The bracket opens with
		// setFileMarkerLocked(false), but the success path closes it with setFileMarker(true).
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		AuthenticatorInfo2[] result = null;
		Cursor cursor = null;
		try
		{
			this.setFileMarkerLocked(false);
			cursor = backupDb.query(EMPTY_TAG, null, null, null, null, null, EMPTY_TAG);

			int count = cursor.getCount();
			// An empty table returns null; rebuildIfChanged turns that into an empty array.
			if (count <= 0)
			{
				OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				this.setFileMarkerLocked(true);
				OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				return null;
			}
			ArrayList<AuthenticatorInfo2> listOfAuthenticators = new ArrayList<>();

			cursor.moveToFirst();
			do {
				listOfAuthenticators.add(this.readAuthRecord(cursor));
			}
			while (cursor.moveToNext());

			// The array passed in has exactly count slots and every row was added, so toArray
			// fills that array and returns it.
			result = listOfAuthenticators.toArray(new AuthenticatorInfo2[count]);

			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarkerLocked(true);
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		return result;
	}
	/**
	 * Looks up the one row whose where clause ends with authIndex written in decimal; for example
	 * 5 appends "5" and -1 appends "-1". Zero matches or more than one return null with a warning.
	 */
	public AuthenticatorInfo2 findAuthRecordById(final short authIndex) {
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		Cursor cursor = null;
		AuthenticatorInfo2 result = null;

		try{
			this.setFileMarker(false);
			String whereclause = new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(authIndex).toString();
			cursor = db.query(EMPTY_TAG, null, whereclause, null, null, null, null);
			result = null;

			// Exactly one match is required; two rows with the same index are handled the same as
			// none.
			if (cursor.getCount() != 1) {
				OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),((int) authIndex) + ShortPair.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				return result;
			}

			cursor.moveToFirst();
			result = this.readAuthRecord(cursor);
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return result;
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return result;
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
	}
	/**
	 * Looks up the single row whose where clause wraps authName between two decodeString pieces. A
	 * null authName is appended as the text "null", so it is not rejected.
	 */
	public AuthenticatorInfo2 findAuthRecordByName(final String authName) {
		OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));

		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(authName).toString());

		Cursor cursor = null;
		AuthenticatorInfo2 result = null;

		try
		{
			this.setFileMarker(false);
			String where = new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(authName).append(ShortPair.decodeString(EMPTY_TAG)).toString();
			cursor = db.query(EMPTY_TAG, null, where, null, null, null, null);

			result = null;
			// On this early return the finally block below still closes the cursor and writes the
			// true marker again.
			if (cursor.getCount() != 1) {
				OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, authName).append(ShortPair.decodeString(EMPTY_TAG)).toString());
				this.setFileMarker(true);
				return result;
			}

			cursor.moveToFirst();
			result = this.readAuthRecord(cursor);

			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return result;
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return result;
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
	}
	/**
	 * Reads one short through AuthConfigTable.readAuthIndex from a table that must hold exactly
	 * one row. Returns -1 when the row count is not 1 or the query throws, so a stored value of -1
	 * looks the same as a failure.
	 */
	public short getStoredShort() {
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		short result = -1;
		Cursor cursor = null;
		try{
			this.setFileMarker(false);
			cursor = db.query(EMPTY_TAG, null, null, null, null, null, null);
			// One row is required: with 0 or 2 rows, -1 is returned.
			if (cursor.getCount() == 1) {
				cursor.moveToFirst();
				this.setFileMarker(true);
				result = AuthConfigTable.readAuthIndex(cursor);
			}
			else{
				OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}finally {if (cursor != null) {cursor.close();}
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		return result;
	}
	/**
	 * This function returns all the entries stored in the register table
	 * @return An ArrayList of UserAccount, or null if there is none.
	 */
	public ArrayList<UserAccount> loadCacheEntries() {
		OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		Cursor cursor = null;
		ArrayList<UserAccount> result = null;
		try
		{
			this.setFileMarker(false);
			cursor = db.query(EMPTY_TAG, null, null, null, null, null, null);

			// An empty table returns null, not an empty list; insertCacheEntries treats null and
			// empty the same way, so migration then copies nothing.
			if (cursor.getCount() == 0) {
				OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				return result;
			}

			cursor.moveToFirst();
			ArrayList<UserAccount> listOfRegInfos = new ArrayList<>();

			do
			{
				// Reader getters map onto UserAccount setters by position, for example getAaid to
				// setUserName and getCallerId to setDisplayName. findCacheEntry repeats exactly
				// this mapping, so change both together.
				UserAccount record = new UserAccount();
				record.setUserName(RegisterInfoReader.getAaid(cursor));
				record.setDisplayName(RegisterInfoReader.getCallerId(cursor));
				record.setEmail(RegisterInfoReader.getPersonaId(cursor));
				record.setPhone(RegisterInfoReader.getAppId(cursor));
				record.setToken(RegisterInfoReader.getKeyHandle(cursor));
				record.setPassword(RegisterInfoReader.getKeyId(cursor));
				record.setTimestamp(RegisterInfoReader.getCurrentTimestamp(cursor));
				listOfRegInfos.add(record);
			} while (cursor.moveToNext());

			result = listOfRegInfos;

			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		return result;
	}
	/**
	 * Returns the TokenInfoReader.getUvToken value of the single row whose where clause places
	 * columnName between two decodeString pieces. Zero or several matches, or an exception, return
	 * null.
	 */
	public byte[] loadBytesByKey(String columnName) {
		OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(columnName).toString());

		String where = new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(columnName).append(ShortPair.decodeString(EMPTY_TAG)).toString();
		byte[] result = null;
		Cursor cursor = null;
		try
		{
			this.setFileMarker(false);
			cursor = db.query(EMPTY_TAG, null, where, null, null, null, null);
			// Exactly one row is required; a second matching row makes the result null instead of
			// the first row's value.
			if (cursor.getCount() == 1) {
				cursor.moveToFirst();
				OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				result = TokenInfoReader.getUvToken(cursor);
			}
			else{
				OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				result = null;
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		return result;
	}
	/**
	 * Same lookup as loadBytesByKey, but the decodeString pieces come in the opposite class order
	 * and the value is read with TokenInfoReader.getAsmToken.
	 */
	public byte[] loadBytesByName(String columnName) {
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(columnName).toString());

		String where = new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(columnName).append(DeregisterCmd.decodeString(EMPTY_TAG)).toString();
		byte[] result = null;
		Cursor cursor = null;
		try
		{
			this.setFileMarker(false);
			cursor = db.query(EMPTY_TAG, null, where, null, null, null, null);
			if (cursor.getCount() == 1) {
				cursor.moveToFirst();
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				result = TokenInfoReader.getAsmToken(cursor);
			}
			else{
				OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				result = null;
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		return result;
	}
	/**
	 * Builds a where clause from two field and key pairs and returns the getKeyHandle value of the
	 * single matching row. Zero rows and several rows both return null, the latter with a warning
	 * that includes secondKey.
	 */
	public String queryStringByFourFields(final String firstFieldName,final String firstKey,final String secondFieldName,final String secondKey){
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));

		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(firstFieldName).toString());
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(firstKey).toString());
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(secondFieldName).toString());
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(secondKey).toString());

		String result = null;
		Cursor cursor = null;
		/* true once the lookup found no row or exactly one row */
		boolean countHandled = false;
		try
		{
			this.setFileMarker(false);
			// The append("") calls add nothing. The clause contains the four arguments in argument
			// order (field name, key, field name, key), each placed between decodeString pieces.
			String where = new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(firstFieldName).append(DeregisterCmd.decodeString(EMPTY_TAG)).append("").append(ShortPair.decodeString(EMPTY_TAG)).append(firstKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).append("").append(ShortPair.decodeString(EMPTY_TAG)).append(secondFieldName).append(DeregisterCmd.decodeString(EMPTY_TAG)).append("").append(ShortPair.decodeString(EMPTY_TAG)).append(secondKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).toString();

			cursor = db.query(EMPTY_TAG, null, where, null, null, null, null);

			result = null;
			int count = cursor.getCount();
			// count 0 and count 1 set countHandled; the several-rows branch leaves it false.
			if (count == 0)
			{
				OnePassLogger.w( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				countHandled = true;
				return result;
			}
			else if (count == 1)
			{
				cursor.moveToFirst();
				this.setFileMarker(true);
				result =RegisterInfoReader.getKeyHandle(cursor);
				countHandled = true;
			}
			else
			{
				OnePassLogger.w( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(secondKey).append(ShortPair.decodeString(EMPTY_TAG)).toString());
				this.setFileMarker(true);
				return result;
			}
		}
		catch (Exception ex){
			OnePassLogger.e( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			// countHandled only picks which of two trace messages the finally block logs; it is
			// false after an exception or a several-row result.
			if (countHandled) {
				OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			}
			else {
				OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			}
		}
		return result;
	}
	/**
	 * The parameter order differs from queryStringByFourFields: both field names come first, and
	 * the clause is built in exactly that order (firstFieldName, secondFieldName, firstKey,
	 * secondKey). Returns the getKeyHandle value of every matching row, or null when none match.
	 */
	public String[] queryColumnValuesFour(final String firstFieldName, final String secondFieldName,final String firstKey, final String secondKey) {
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(firstFieldName).toString());
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(secondFieldName).toString());
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(firstKey).toString());
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(secondKey).toString());

		String[] result = null;
		Cursor cursor = null;

		try
		{
			this.setFileMarker(false);
			String where = new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(firstFieldName).append(DeregisterCmd.decodeString(EMPTY_TAG)).append("").append(ShortPair.decodeString(EMPTY_TAG)).append(secondFieldName).append(DeregisterCmd.decodeString(EMPTY_TAG)).append("").append(ShortPair.decodeString(EMPTY_TAG)).append(firstKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).append("").append(ShortPair.decodeString(EMPTY_TAG)).append(secondKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).toString();

			cursor = db.query(EMPTY_TAG, null, where, null, null, null, null);

			if (cursor.moveToFirst())
			{
				result = new String[cursor.getCount()];
				int i = 0;
				do
				{
					result[(i++)] = RegisterInfoReader.getKeyHandle(cursor);
				} while (cursor.moveToNext());
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			}
			else{
				OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		return result;
	}

	/**
	 * Updates every row of the table (null where clause) and returns true only if exactly one row
	 * changed. With two rows, for example, both are updated but false is returned, and no rollback
	 * happens.
	 */
	public boolean updateAllShortValues(final short authIndex) {
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		try{
			ContentValues values = new ContentValues();
			this.setFileMarker(false);
			// ContentValues keeps the boxed Short, and the database stores it as an integer.
			values.put(EMPTY_TAG, Short.valueOf(authIndex));
			if (db.update(EMPTY_TAG, values, null, null) != 1) {
				OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				return false;
			}
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return true;
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return false;
		}
	}
	/**
	 * getInstance calls this on every call that keeps the instance, so later marker, hash and
	 * asset work uses the most recent caller's context.
	 */
	public void setContext(Context applicationContext) {
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		this.context = applicationContext;
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
	}
	/**
	 * Closes db but leaves ready and the singleton unchanged, so getInstance keeps returning this
	 * instance. Later calls on the closed connection throw IllegalStateException inside their try
	 * blocks and return their failure values.
	 */
	public void closeDatabase() {
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));

		this.setFileMarker(false);
		db.close();
		this.setFileMarker(true);
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
	}
	/**
	 * Returns the RegisterInfoReader.getKeyId value of every row matching one field and key pair,
	 * or null when none match or the query throws.
	 */
	public String[] queryColumnValuesPair(final String firstFieldName,final String firstKey){
		OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		OnePassLogger.i( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(firstFieldName).toString());
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(firstKey).toString());
		String[] result = null;
		Cursor cursor = null;

		try
		{
			this.setFileMarker(false);
			String where = new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(firstFieldName).append(ShortPair.decodeString(EMPTY_TAG)).append("").append(DeregisterCmd.decodeString(EMPTY_TAG)).append(firstKey).append(ShortPair.decodeString(EMPTY_TAG)).toString();

			cursor = db.query(EMPTY_TAG, null, where, null, null, null, null);

			if (cursor.moveToFirst())
			{
				result = new String[cursor.getCount()];
				int i = 0;
				do
				{
					result[(i++)] = RegisterInfoReader.getKeyId(cursor);
				} while (cursor.moveToNext());
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			}
			else{
				OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		return result;
	}
	/**
	 * For each authenticator record that passes the allow-list, inserts a row holding its
	 * TcContentType and a new TokenInfoReader.newRandomToken value. Stops with false at the first
	 * failed insert, leaving earlier rows written. A null record array inserts nothing and returns
	 * true.
	 */
	public boolean insertAuthRecords(){
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));

		ContentValues values = new ContentValues();
		// Read before this method's own marker bracket opens, because loadAuthRecords opens and
		// closes its own.
		AuthenticatorInfo2[] authRecords = this.loadAllAuthRecords();
		this.setFileMarker(false);
		for (int i = 0; authRecords != null && i < authRecords.length; i++) {
			values.put(EMPTY_TAG, authRecords[i].getTcContentType());
			values.put(EMPTY_TAG, TokenInfoReader.newRandomToken());

			try{
				long rowId = 0L;
				rowId = db.insertOrThrow(EMPTY_TAG, null, values);

				if (rowId == -1L) {
					this.setFileMarker(true);
					OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
					return false;
				}
			}
			catch (Exception ex){
				OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				return false;
			}
		}
		this.setFileMarker(true);
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return true;
	}
	public void clearContext(){
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		context = null;
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
	}
	public static void clearInstanceContext() {
		// The static field is read once, so the null check and the call use the same reference
		// even if getInstance resets instance in between. Afterwards marker and asset methods need
		// a later getInstance call to supply a context.
		ConfigDatabase current = instance;
		if (current != null) {
			current.clearContext();
		}
	}
	public String getDatabaseName(){
		return EMPTY_TAG;
	}
	/**
	 * Deletes the rows of db picked by a where clause built around keyId. A null keyId is not
	 * rejected and is appended as the text "null"; zero deleted rows still return true.
	 */
	public boolean deleteByKey(final String keyId) {
		OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		OnePassLogger.i( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(keyId).toString());
		boolean result;
		try
		{
			this.setFileMarker(false);
			String where = new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(keyId).append(ShortPair.decodeString(EMPTY_TAG)).toString();
			db.delete(EMPTY_TAG, where, null);
		}
		catch (Exception ex)
		{
			OnePassLogger.e(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = false;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return result;
		}

		this.setFileMarker(true);
		result = true;
		OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		return result;
	}
	/**
	 * Returns the getKeyId value of each row matching keyId, or null. The where clause is built
	 * the same way as in deleteByKey: the DeregisterCmd piece, then keyId, then the ShortPair
	 * piece.
	 */
	public String[] queryStringsByKey(final String keyId) {
		OnePassLogger.d( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(keyId).toString());
		String[] result = null;
		Cursor cursor = null;

		try
		{
			this.setFileMarker(false);
			String where = new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(keyId).append(ShortPair.decodeString(EMPTY_TAG)).toString();

			cursor = db.query(EMPTY_TAG, null, where, null, null, null, null);

			if (cursor.moveToFirst())
			{
				// Sized from getCount before the loop, so each matching row fills one slot in
				// cursor order.
				result = new String[cursor.getCount()];
				int i = 0;
				do
				{
					result[(i++)] = RegisterInfoReader.getKeyId(cursor);
				} while (cursor.moveToNext());
				this.setFileMarker(true);
				OnePassLogger.d( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			}
			else
			{
				OnePassLogger.w( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		return result;
	}
	/**
	 * Runs a DISTINCT query over a single column, so rows with the same value in that column
	 * collapse into one, and returns the values read through getAppId. For example, three matching
	 * rows with two distinct values in that column give a 2-element array. Returns null when
	 * nothing matches.
	 */
	public String[] queryColumnValues(final String firstFieldName, final String firstKey,final String secondFieldName) {
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(firstFieldName).append(ShortPair.decodeString(EMPTY_TAG)).append(firstKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).append(secondFieldName).toString());
		String[] result = null;

		Cursor cursor = null;
		try
		{
			this.setFileMarker(false);
			String where = new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(firstFieldName).append(DeregisterCmd.decodeString(EMPTY_TAG)).append("").append(ShortPair.decodeString(EMPTY_TAG)).append(firstKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).append("").append(ShortPair.decodeString(EMPTY_TAG)).append(secondFieldName).append(DeregisterCmd.decodeString(EMPTY_TAG)).toString();
			String[] columns = new String[] { EMPTY_TAG };

			// The leading true is the distinct flag of SQLiteDatabase.query; the trailing nulls
			// leave selection arguments, grouping, having, order and limit unset.
			cursor = db.query(true, EMPTY_TAG, columns, where, null, null, null, null, null);

			if (cursor.moveToFirst())
			{
				result = new String[cursor.getCount()];
				int i = 0;
				do
				{
					result[(i++)] = RegisterInfoReader.getAppId(cursor);
				} while (cursor.moveToNext());
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			}
			else
			{
				OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		return result;
	}
	/**
	 * Inserts one authenticator row through db and returns false on -1 or any exception. authInfo
	 * must be non-null: the getters run outside the try, so a null throws after
	 * setFileMarker(false) and before any true write.
	 */
	public boolean insertAuthRecord(AuthenticatorInfo2 authInfo) {
		OnePassLogger.d( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		boolean result;
		ContentValues values = new ContentValues();
		this.setFileMarker(false);

		values.put(EMPTY_TAG, authInfo.getTcContentType());
		values.put(EMPTY_TAG, Short.valueOf(authInfo.getAttachmentHint()));
		values.put(EMPTY_TAG, authInfo.getDescription());
		// The four boolean flags are stored as integers 1 and 0, since SQLite has no boolean
		// column type.
		if (authInfo.isRoamingAuthenticator()) {
			values.put(EMPTY_TAG, Integer.valueOf(1));
		}
		else {
			values.put(EMPTY_TAG, Integer.valueOf(0));
		}
		if (authInfo.isSecondFactorOnly()) {
			values.put(EMPTY_TAG, Integer.valueOf(1));
		}
		else {
			values.put(EMPTY_TAG, Integer.valueOf(0));
		}
		values.put(EMPTY_TAG, authInfo.getSupportedExtensionIds());
		values.put(EMPTY_TAG, Short.valueOf(authInfo.getTcDisplay()));
		values.put(EMPTY_TAG, authInfo.getTitle());
		values.put(EMPTY_TAG, Integer.valueOf(authInfo.getCounter()));
		values.put(EMPTY_TAG, Short.valueOf(authInfo.getAuthenticationAlg()));
		values.put(EMPTY_TAG, Short.valueOf(authInfo.getAuthenticatorIndex()));
		values.put(EMPTY_TAG, Integer.valueOf(authInfo.getUserVerification()));
		if (authInfo.hasSettings()) {
			values.put(EMPTY_TAG, Integer.valueOf(1));
		}
		else {
			values.put(EMPTY_TAG, Integer.valueOf(0));
		}
		if (authInfo.isUserEnrolled()) {
			values.put(EMPTY_TAG, Integer.valueOf(1));
		}
		else {
			values.put(EMPTY_TAG, Integer.valueOf(0));
		}
		values.put(EMPTY_TAG, authInfo.getAsmVersions());
		values.put(EMPTY_TAG, Short.valueOf(authInfo.getKeyProtection()));
		values.put(EMPTY_TAG, authInfo.getAttestationTypes());
		values.put(EMPTY_TAG, authInfo.getMatcherProtection());
		values.put(EMPTY_TAG, authInfo.getAssertionScheme());
		values.put(EMPTY_TAG, authInfo.getAaid());
		values.put(EMPTY_TAG,authInfo.getIcon());

		try{
			long rowId = 0L;
			// On any failure the true marker is written before returning false, so only the
			// null-argument case leaves the file with the false marker.
			rowId =  db.insertOrThrow(EMPTY_TAG, null, values);

			if (rowId == -1L) {
				this.setFileMarker(true);
				OnePassLogger.d( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				return false;
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return false;
		}

		this.setFileMarker(true);
		result = true;
		OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		return result;
	}
	/**
	 * Inserts one account through db, unlike insertCacheEntries, which writes through backupDb. A
	 * null entry throws NullPointerException at entry.toString(), before any marker write.
	 */
	public boolean insertCacheEntry(final UserAccount entry){
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		ContentValues values = new ContentValues();
		boolean result;
		OnePassLogger.i( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(entry.toString()).toString());
		this.setFileMarker(false);

		values.put(EMPTY_TAG, entry.getUserName());
		values.put(EMPTY_TAG, entry.getDisplayName());
		values.put(EMPTY_TAG, entry.getEmail());
		values.put(EMPTY_TAG, entry.getPhone());
		values.put(EMPTY_TAG, entry.getToken());
		values.put(EMPTY_TAG, entry.getPassword());
		values.put(EMPTY_TAG, Long.valueOf(entry.getTimestamp()));

		try{
			long rowId = 0;

			rowId = db.insertOrThrow(EMPTY_TAG, null, values);

			// A -1 result logs a warning and returns false; an exception is logged as an error and
			// also returns false.
			if (rowId == -1L) {
				OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
						DeregisterCmd.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				return false;
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return false;
		}

		this.setFileMarker(true);
		result = true;
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return result;
	}
	/**
	 * Sets one string value in the row picked by the columnName clause; returns true only when
	 * exactly one row changed. Zero rows, several rows, or an exception all return false, and with
	 * several rows every matching row has already been updated.
	 */
	public boolean updateValue(final String columnName,final String newValue) {
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(columnName).toString());
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(newValue).toString());
		ContentValues values = new ContentValues();
		this.setFileMarker(false);
		try
		{
			String where = new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(columnName).append(DeregisterCmd.decodeString(EMPTY_TAG)).toString();
			values.put(EMPTY_TAG, newValue);
			if (db.update(EMPTY_TAG, values, where, null) != 1) {
				OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				return false;
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return false;
		}
		this.setFileMarker(true);
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return true;
	}
	/**
	 * Short-valued counterpart of updateValue: same clause building, same rule that exactly one
	 * row must change, and the same failure results.
	 */
	public boolean updateShortValue(final String columnName,final short newValue) {
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(columnName).toString());
		ContentValues values;
		try{
			values = new ContentValues();
			this.setFileMarker(false);
			String where = new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(columnName).append(DeregisterCmd.decodeString(EMPTY_TAG)).toString();
			values.put(EMPTY_TAG, Short.valueOf(newValue));
			if (db.update(EMPTY_TAG, values, where, null) != 1) {
				OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				return false;
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return false;
		}
		this.setFileMarker(true);
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));

		return true;
	}
	/*
	 * Replaces the database with the asset copy when the stored asset hash differs, and reports
	 * whether the authenticator records of the two opened databases differ.
	 */
	boolean rebuildIfChanged(){
		// Unlike the other methods, this runs before the constructor opens db, so it opens both
		// connections itself when the asset changed.
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));

		boolean appliedChanges = false;

		/** Nothing to rebuild when the stored hash matches the asset. */
		boolean check = this.isDatabaseUnchanged();

		// Hash unchanged: returns false without touching the file or opening any connection.
		if (check) {
			OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			appliedChanges=false;
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return appliedChanges;
		}

		// The marker is written false on the old file. replaceDatabaseFromAssets then deletes the
		// file and copies it again, and the marker is written false once more on the fresh copy
		// before any connection opens it.
		this.setFileMarker(false);
		this.setFileMarkerLocked(false);
		// If the asset cannot be opened, the file is left deleted, and openDatabase without
		// CREATE_IF_NECESSARY throws; nothing on the way up catches that, so it leaves getInstance
		// as an exception.
		this.replaceDatabaseFromAssets();
		String databasePath =  context.getDatabasePath(EMPTY_TAG).getPath();
		this.setFileMarkerLocked(false);
		/*
		 * Opens the main database and the second database used by the migration.
		 */
		db = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL(DeregisterCmd.decodeString(EMPTY_TAG));
		// Second connection to the same path, with its own decodeString statement executed first;
		// it serves as the comparison source here and as the write target for migration in
		// copyDatabaseFromAssets.
		backupDb =SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
		backupDb.execSQL(ShortPair.decodeString(EMPTY_TAG));
		// loadAuthRecords(true) reads through db without the allow-list, and loadBackupAuthRecords
		// reads through backupDb. Either may return null; the next two lines replace null with
		// empty arrays so the comparison below can run.
		AuthenticatorInfo2[] backupAuthInfo2 = this.loadAuthRecords(true);
		AuthenticatorInfo2[] authInfo2Arr = this.loadBackupAuthRecords();
		if (backupAuthInfo2 == null) backupAuthInfo2 = new AuthenticatorInfo2[0];
		if (authInfo2Arr == null) authInfo2Arr = new AuthenticatorInfo2[0];
		// Different counts return true at once; for example 3 records on one connection and 2 on
		// the other.
		if (authInfo2Arr.length != backupAuthInfo2.length) {
			appliedChanges=true;
			OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return appliedChanges;
		}
		// Same count: each backupDb record's TcContentType is looked up, ignoring case, among the
		// db records, and the first one without a match returns true. For example {A, B} against
		// {a, C} returns true at B, while {A, B} against {b, a} returns false.
		for (int i = 0; i < authInfo2Arr.length; i++)
		{
			boolean found = false;
			for (int j = 0; j < backupAuthInfo2.length; j++)
			{
				if (authInfo2Arr[i].getTcContentType().compareToIgnoreCase(backupAuthInfo2[j].getTcContentType()) == 0)
				{
					OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
							new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(authInfo2Arr[i].getTcContentType()).append(DeregisterCmd.decodeString(EMPTY_TAG)).append(backupAuthInfo2[j].getTcContentType()).toString());
					OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
					found = true;
					break;
				}
			}

			if (!found) {
				OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				if (authInfo2Arr.length != backupAuthInfo2.length){
					appliedChanges=true;
					OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
							DeregisterCmd.decodeString(EMPTY_TAG));
					OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
					return appliedChanges;
				}
				OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				return true;
			}
		}
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return appliedChanges;
	}

	/**
	 * Combines three field names and two keys into one where clause, in argument order. Returns
	 * the getKeyHandle value of the only matching row, or null for zero or several matches, the
	 * latter with a warning naming firstKey and thirdFieldName.
	 */
	public String queryStringByFields(String firstFieldName, String firstKey, String secondFieldName, String secondKey, String thirdFieldName) {
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));

		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(firstFieldName).toString());
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(firstKey).toString());
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(secondFieldName).toString());
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(secondKey).toString());
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(thirdFieldName).toString());

		String result = null;
		Cursor cursor = null;

		try
		{
			this.setFileMarker(false);
			// The append("") calls add nothing; each argument sits between the DeregisterCmd and
			// ShortPair pieces.
			String where = new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(firstFieldName).append(ShortPair.decodeString(EMPTY_TAG)).append("").append(DeregisterCmd.decodeString(EMPTY_TAG)).append(firstKey).append(ShortPair.decodeString(EMPTY_TAG)).append("").append(DeregisterCmd.decodeString(EMPTY_TAG)).append(secondFieldName).append(ShortPair.decodeString(EMPTY_TAG)).append("").append(DeregisterCmd.decodeString(EMPTY_TAG)).append(secondKey).append(ShortPair.decodeString(EMPTY_TAG)).append("").append(DeregisterCmd.decodeString(EMPTY_TAG)).append(thirdFieldName).append(ShortPair.decodeString(EMPTY_TAG)).toString();

			cursor = db.query(EMPTY_TAG, null, where, null, null, null, null);
			int count = cursor.getCount();

			result = null;
			if (count == 0)
			{
				OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				return result;
			}

			if (count == 1)
			{
				cursor.moveToFirst();
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				result = RegisterInfoReader.getKeyHandle(cursor);
			}
			else
			{
				OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(firstKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).append(thirdFieldName).append(ShortPair.decodeString(EMPTY_TAG)).toString());
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				return result;
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		}
		return result;
	}
	/**
	 * Ends db's current transaction only if one is open, so extra calls do nothing. Whether the
	 * work is committed depends on setTransactionSuccessful having been called first; otherwise it
	 * is rolled back.
	 */
	public void endTransaction(){
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				DeregisterCmd.decodeString(EMPTY_TAG));

		this.setFileMarker(false);
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(db.inTransaction()).toString());
		if (db.inTransaction()) {
			db.endTransaction();
		}
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(db.inTransaction()).toString());
		this.setFileMarker(true);
		OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				DeregisterCmd.decodeString(EMPTY_TAG));
	}
	/**
	 * The inTransaction guard means a call outside a transaction does nothing instead of reaching
	 * SQLiteDatabase.setTransactionSuccessful without an open transaction.
	 */
	public void setTransactionSuccessful(){
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				DeregisterCmd.decodeString(EMPTY_TAG));

		this.setFileMarker(false);
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(db.inTransaction()).toString());
		if (db.inTransaction()) {
			db.setTransactionSuccessful();
		}
		this.setFileMarker(true);
		OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				DeregisterCmd.decodeString(EMPTY_TAG));
	}
	/**
	 * Builds one KeyHandleRecord per row: the aaid, the getAsmToken value as key handle and the
	 * getUvToken value as public key. updatePendingEntries writes those two arrays back, matched
	 * by aaid. An empty table returns null.
	 */
	public ArrayList<KeyHandleRecord> loadPendingEntries() {
		OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		ArrayList<KeyHandleRecord> result = null;
		Cursor cursor = null;
		try{
			this.setFileMarker(false);
			cursor = db.query(EMPTY_TAG, null, null, null, null, null, null);

			// An empty table returns null, and updatePendingEntries then returns false without a
			// marker write.
			if (cursor.getCount() == 0)
			{
				setFileMarker(true);
				OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
				return result;
			}
			cursor.moveToFirst();
			ArrayList<KeyHandleRecord> listOfRegInfos = new ArrayList<>();

			do
			{
				KeyHandleRecord record = new KeyHandleRecord();
				String Aaid = TokenInfoReader.getAaid(cursor);
				byte[] keyHandle = TokenInfoReader.getAsmToken(cursor);
				byte[] publicKey = TokenInfoReader.getUvToken(cursor);
				record.setAaid(Aaid);
				record.setKeyHandle(keyHandle);
				record.setPublicKey(publicKey);
				listOfRegInfos.add(record);
			} while (cursor.moveToNext());
			result = listOfRegInfos;
			this.setFileMarker(true);
			OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			setFileMarker(true);
			OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		return result;
	}

	/**
	 * getInstance calls this to decide whether to keep a newly built instance.
	 */
	public boolean isReady(){
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ready).toString());
		return ready;
	}
	/**
	 * Starts a non-exclusive transaction with a LoggingTransactionListener bound to this instance,
	 * but only when none is active, so repeated calls do not nest. The expected order is
	 * beginTransaction, the writes, setTransactionSuccessful, then endTransaction.
	 */
	public void beginTransaction() {
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));

		this.setFileMarker(false);
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(db.inTransaction()).toString());
		if (!db.inTransaction()) {
			db.beginTransactionWithListenerNonExclusive(new LoggingTransactionListener(this));
		}
		this.setFileMarker(true);
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
	}
	/**
	 * Stores newBytes as a blob in the row picked by the columnName clause and returns true only
	 * when exactly one row changed. A null newBytes is stored as SQL NULL.
	 */
	public boolean updateBytesValue(final String columnName,final byte[] newBytes) {
		OnePassLogger.d( EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(columnName).toString());
		ContentValues values;
		try
		{
			values = new ContentValues();
			this.setFileMarker(false);
			String where = new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(columnName).append(ShortPair.decodeString(EMPTY_TAG)).toString();
			values.put(EMPTY_TAG, newBytes);
			if (db.update(EMPTY_TAG, values, where, null) != 1) {
				OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				this.setFileMarker(true);
				OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				return false;
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return false;
		}
		this.setFileMarker(true);
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		return true;
	}

	/**
	 * A null field name or key returns null before any marker write or query. Otherwise it returns
	 * the single matching account, built with the same getter-to-setter mapping as
	 * loadCacheEntries.
	 */
	public UserAccount findCacheEntry(final String firstFieldName, final String firstKey){
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		Cursor cursor = null;
		UserAccount result = null;
		if (firstFieldName == null) {
			OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return result;
		}

		if (firstKey == null) {
			OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return result;
		}
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(firstFieldName).toString());
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(firstKey).toString());
		try{
			this.setFileMarker(false);
			String where = new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(firstFieldName).append(DeregisterCmd.decodeString(EMPTY_TAG)).append("").append(ShortPair.decodeString(EMPTY_TAG)).append(firstKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).toString();
			cursor = db.query(EMPTY_TAG, null, where, null, null, null, null);
			int count = cursor.getCount();
			UserAccount record;
			result = null;

			// Zero matches and several matches both give null; only the several-matches case logs
			// both arguments.
			switch (count)
			{
				case 0:
					OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
					this.setFileMarker(true);
					OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
					break;
				case 1:
					record = new UserAccount();
					cursor.moveToFirst();
					record.setUserName(RegisterInfoReader.getAaid(cursor));
					record.setDisplayName(RegisterInfoReader.getCallerId(cursor));
					record.setEmail(RegisterInfoReader.getPersonaId(cursor));
					record.setPhone(RegisterInfoReader.getAppId(cursor));
					record.setToken(RegisterInfoReader.getKeyHandle(cursor));
					record.setPassword(RegisterInfoReader.getKeyId(cursor));
					record.setTimestamp(RegisterInfoReader.getCurrentTimestamp(cursor));
					setFileMarker(true);
					result = record;
					OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
					break;
				default:
					OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
							new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(firstFieldName).append(ShortPair.decodeString(EMPTY_TAG)).append(firstKey).append(DeregisterCmd.decodeString(EMPTY_TAG)).toString());
					this.setFileMarker(true);
					OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
					break;
			}
		}
		catch (Exception ex){
			OnePassLogger.e(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			result = null;
			this.setFileMarker(true);
			OnePassLogger.d(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
			this.setFileMarker(true);
			OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		}
		return result;
	}

	/**
	 * Copies the cursor's current row into a new AuthenticatorInfo2. Getters and setters are
	 * paired by position as written here, not by matching names; for example getAsmVersions feeds
	 * setDescription. Its own false and true marker writes nest inside the caller's bracket, so
	 * the file carries the true marker after each record while the caller is still reading rows.
	 */
	private AuthenticatorInfo2 readAuthRecord(final Cursor cursor) {
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		AuthenticatorInfo2 authInfo = new AuthenticatorInfo2();

		this.setFileMarker(false);
		authInfo.setTcContentType(AuthenticatorInfoReader.getAaid(cursor));
		authInfo.setAaid(AuthenticatorInfoReader.getAuthenticatorIndex(cursor));
		authInfo.setDescription(AuthenticatorInfoReader.getAsmVersions(cursor));
		authInfo.setRoamingAuthenticator(AuthenticatorInfoReader.isUserEnrolled(cursor));
		authInfo.setSecondFactorOnly(AuthenticatorInfoReader.hasSettings(cursor));
		authInfo.setSupportedExtensionIds(AuthenticatorInfoReader.getAssertionScheme(cursor));
		authInfo.setTcDisplay(AuthenticatorInfoReader.getAuthenticationAlg(cursor));
		authInfo.setTitle(AuthenticatorInfoReader.getAttestationTypes(cursor));
		authInfo.setCounter(AuthenticatorInfoReader.getUserVerification(cursor));
		authInfo.setAuthenticationAlg(AuthenticatorInfoReader.getKeyProtection(cursor));
		authInfo.setAuthenticatorIndex(AuthenticatorInfoReader.getMatcherProtection(cursor));
		authInfo.setUserVerification((int) AuthenticatorInfoReader.getAttachmentHint(cursor));
		authInfo.setHasSettings(AuthenticatorInfoReader.isSecondFactorOnly(cursor));
		authInfo.setUserEnrolled(AuthenticatorInfoReader.isRoamingAuthenticator(cursor));
		authInfo.setAsmVersions(AuthenticatorInfoReader.getSupportedExtensionIds(cursor));
		authInfo.setKeyProtection(AuthenticatorInfoReader.getTcDisplay(cursor));
		authInfo.setAttestationTypes(AuthenticatorInfoReader.getTcContentType(cursor));
		authInfo.setAuthenticatorType(AuthenticatorInfoReader.getBlankValue(cursor));
		authInfo.setAssertionScheme(AuthenticatorInfoReader.getTitle(cursor));

		authInfo.setAaid(AuthenticatorInfoReader.getDescription(cursor));
		authInfo.setIcon(AuthenticatorInfoReader.getIcon(cursor));

		this.setFileMarker(true);
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		return authInfo;
	}
	/**
	 * Writes 15 bytes at the start of the file at the database path: the all-zero array when mark
	 * is true, markArr when mark is false. Returns false, with no write, when the file does not
	 * exist, and false when opening or writing throws IOException. The constructor relies on that
	 * result as its existence check.
	 */
	private synchronized boolean setFileMarker(final boolean mark) {
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(mark).toString());
		// The same path the constructor and rebuildIfChanged open, so every marker write changes
		// the file the open connections use.
		File markerFile = new File(context.getDatabasePath(EMPTY_TAG).getPath());

		RandomAccessFile raf = null;
		byte[] markArr = {83, 81, 76, 105, 116, 101, 32, 102, 111, 114, 109, 97, 116, 32, 51}; // "SQLite format 3"
		// Both arrays hold 15 bytes, so a true call and a false call overwrite exactly the same
		// leading range of the file and nothing beyond it.
		byte[] unmarkArr = {0, 0, 0, 0, 0, 0, 0, 0,0, 0, 0, 0, 0, 0, 0};
		final ReentrantLock lock = fileLock;
		// The lock is taken before the existence check, so the check and the write happen together
		// while it is held.
		lock.lock();
		if (markerFile.exists()) {
			try {
				// The RandomAccessFile mode comes from decodeString; a new RandomAccessFile starts
				// at offset 0, which is why the write lands at the start of the file.
				raf = new RandomAccessFile(markerFile, ShortPair.decodeString(EMPTY_TAG));
				if (mark) {
					raf.write(unmarkArr);
				} else {
					raf.write(markArr);
				}
				raf.close();
			}
			catch (IOException ex) {
				OnePassLogger.e(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
				// Unlocks through the field instead of the local variable; both refer to the same
				// lock object.
				fileLock.unlock();
				OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
				return false;
			}
			lock.unlock();
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return true;
		}
		else{
			OnePassLogger.w(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			lock.unlock();
			OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
			return false;
		}
	}
	/**
	 * Saves computeDatabaseHash() in default shared preferences. commit writes synchronously, so
	 * the stored value is on disk before the constructor goes on; isDatabaseUnchanged compares
	 * against it on the next start.
	 */
	private void storeDatabaseHash(){
		OnePassLogger.d(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		String hash = this.computeDatabaseHash();
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(hash).toString());
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(EMPTY_TAG,hash);
		editor.commit();
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
	}
	/**
	 * Does the same write as setFileMarker but never reports failure: a missing file or an
	 * IOException is only logged. The single unlock after the if releases the lock on every path.
	 */
	private synchronized void setFileMarkerLocked(final boolean mark) {
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		OnePassLogger.i(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(mark).toString());

		File markerFile = new File(context.getDatabasePath(EMPTY_TAG).getPath());
		RandomAccessFile raf = null;
		byte[] markArr = {83, 81, 76, 105, 116, 101, 32, 102, 111, 114, 109, 97, 116, 32, 51}; // "SQLite format 3"
		byte[] unmarkArr = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		final ReentrantLock lock = fileLock;
		lock.lock();
		if (markerFile.exists()) {
			try {
				raf = new RandomAccessFile(markerFile, DeregisterCmd.decodeString(EMPTY_TAG));
				if (mark) {
					raf.write(unmarkArr);
				}
				else {
					raf.write(markArr);
				}
				raf.close();
			}
			catch (IOException ex) {
				OnePassLogger.e(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
			}
		}
		lock.unlock();
		OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
	}
	/**
	 * Deletes dbFile, then copies backupDbFile into it in chunks of at most 4096 bytes. Returns
	 * false only when backupDbFile cannot be opened, leaving dbFile deleted. Returns true even
	 * when the copy failed partway.
	 */
	boolean restoreDatabaseFile() {
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));

		InputStream is = null;
		OutputStream os = null;
		int length = 0;
		File newFile = new File(context.getDatabasePath(EMPTY_TAG).getParent());
		File dbFile = new File(newFile, EMPTY_TAG);
		File backupDbFile = new File(newFile, EMPTY_TAG);
		// db and backupDb have to be closed before this point, as copyDatabaseFromAssets does,
		// because the file is deleted out from under any connection still open on it.
		if (dbFile.exists()) {
			dbFile.delete();
		}
		try {
			is = new FileInputStream(backupDbFile);
		}	catch (IOException e) {
			OnePassLogger.e(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
		}

		if (is == null) {
			return false;
		}

		try {
			os = new FileOutputStream(dbFile);

			/** Transfer bytes from the inputfile to the outputfile */
			byte[] buffer = new byte[4096];
			// Same chunked loop as the asset copy: it stops when read returns -1, and each write
			// covers only the bytes actually read.
			while ((length = is.read(buffer, 0, buffer.length)) > 0) {
				os.write(buffer, 0, length);
			}

			os.flush();
		}
		catch (Exception e) {
			OnePassLogger.e(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
		}
		finally {
			/** Close the streams */
			try {
				is.close();
				if (os != null) {
					os.close();
				}
			}
			catch (IOException e) {
				OnePassLogger.e(EMPTY_TAG, DeregisterCmd.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, ShortPair.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
			}

		}
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		return true;
	}
	/**
	 * Deletes the database file and copies it again from the asset. Returns false, with the file
	 * already deleted, when the asset cannot be opened; returns true otherwise, even if the copy
	 * failed partway.
	 */
	boolean replaceDatabaseFromAssets() {
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		AssetManager asset = null;
		InputStream is = null;
		OutputStream os = null;
		int length = 0;
		String fileName = EMPTY_TAG;
		File destination = new File( context.getDatabasePath(fileName).getParent());

		// The directory is created before the delete and the copy, so a fresh install with no
		// database directory still gets the file.
		destination.mkdirs();
		File dbFile = new File(destination, fileName);

		if (dbFile.exists()) {
			dbFile.delete();
		}
		try {
			asset = context.getAssets();
			is = asset.open(EMPTY_TAG);
		}	catch (IOException e) {
			OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
		}

		if (is == null) {
			OnePassLogger.w(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
					DeregisterCmd.decodeString(EMPTY_TAG));
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
					DeregisterCmd.decodeString(EMPTY_TAG));
			return false;
		}

		try {
			os = new FileOutputStream(dbFile);
			/** Transfer bytes from the inputfile to the outputfile */
			byte[] buffer = new byte[4096];
			while ((length = is.read(buffer, 0, buffer.length)) > 0) {
				os.write(buffer, 0, length);
			}
			os.flush();
		}
		catch (Exception e) {
			OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
		}
		finally {
			/** Close the streams */
			try {
				is.close();
				if (os != null) {
					os.close();
				}
			}
			catch (IOException e) {
				OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
						new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(e.getMessage()).toString());
			}

		}
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return true;
	}
	/**
	 * Compares the stored digest with a fresh computeDatabaseHash of the asset. On a mismatch it
	 * saves the new digest at once and returns false, so a second check in the same run returns
	 * true even if the rebuild that follows has not finished.
	 */
	private boolean isDatabaseUnchanged()
	{
		OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		SharedPreferences store = PreferenceManager.getDefaultSharedPreferences(context);
		String localVersion = store.getString(EMPTY_TAG, EMPTY_TAG);
		String currentVersion = this.computeDatabaseHash();
		OnePassLogger.i(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(localVersion).toString());
		OnePassLogger.i( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),
				new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(currentVersion).toString());
		// A null current digest never equals the stored string, so a hash failure is reported as a
		// change on every call.
		if (!localVersion.equals(currentVersion)) {
			OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			SharedPreferences.Editor editor = store.edit();
			editor.putString(EMPTY_TAG,currentVersion);
			editor.commit();
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return false;
		}
		OnePassLogger.d( EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return true;
	}
	/**
	 * Streams the asset through a MessageDigest whose algorithm name comes from decodeString and
	 * returns the digest as lowercase hex. Returns null when the asset cannot be opened or the
	 * algorithm is unavailable, because b then stays null.
	 */
	public String computeDatabaseHash()
	{
		OnePassLogger.d(EMPTY_TAG,DeregisterCmd.decodeString(EMPTY_TAG),ShortPair.decodeString(EMPTY_TAG));
		byte[] b = null;
		InputStream is = null;
		try
		{
			is = context.getAssets().open(EMPTY_TAG);
			byte[] buffy = new byte[4096];
			MessageDigest algorithm = MessageDigest.getInstance(DeregisterCmd.decodeString(EMPTY_TAG));

			int bytesRead;
			// read returns -1 at end of stream; a 0 return just goes round the loop again without
			// updating the digest.
			do {
				bytesRead = is.read(buffy);
				if (bytesRead > 0) {
					algorithm.update(buffy, 0, bytesRead);
				}
			} while (bytesRead != -1);
			is.close();
			b = algorithm.digest();
		}
		catch (Exception ex)
		{
			OnePassLogger.e(EMPTY_TAG, ShortPair.decodeString(EMPTY_TAG),
					new StringBuilder().insert(0, DeregisterCmd.decodeString(EMPTY_TAG)).append(ex.getMessage()).toString());
		}

		if (b == null)
		{
			OnePassLogger.w(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
			return null;
		}

		String result = EMPTY_TAG;
		for (int i = 0; i < b.length; i++) {
			// Adding 256 forces a three-digit hex string, and substring(1) drops the leading 1 so
			// a leading zero survives. For example byte 0x0A gives 10+256=266, "10a", then "0a";
			// byte -1 gives 255+256=511, "1ff", then "ff". The digits are appended in byte order.
			result = new StringBuilder().insert(0, result).append(Integer.toString((b[i] & 0xFF) + 256, 16).substring(1)).toString();
		}
		OnePassLogger.d(EMPTY_TAG,ShortPair.decodeString(EMPTY_TAG),DeregisterCmd.decodeString(EMPTY_TAG));
		return result;
	}

}
