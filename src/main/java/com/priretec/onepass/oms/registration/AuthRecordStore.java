/*
 * Keeps one SQLite database of authenticator records, attestation certificates, display
 * descriptors, palette entries, key infos and per-authenticator configs, seeded from a bundled
 * asset of the same name. Between calls the first 15 bytes of the live file rest as zeros; most
 * methods write the real header back with toggleDbFileFlag(false) before touching SQLite and zero
 * it again afterwards, and setTmpDbFlag does the same for a temporary copy. When the asset's
 * digest differs from the one kept in default SharedPreferences, needsMigration copies the asset
 * to the temp file and compares authenticator aaids. prepareDatabaseFile may then carry key infos
 * and configs into the temp copy and copy it over the live file. Callers reach the single instance
 * through getInstance, which discards it when opening failed.
 */
package com.priretec.onepass.oms.registration;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.common.DisplayPNGCharacteristicsDescriptor;
import com.priretec.onepass.fido.common.ResponseBundle;
import com.priretec.onepass.fido.common.ShortPair;
import com.priretec.onepass.fido.common.ShortTriple;
import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.fido.sw.asm.api.ASMProcessorActivity;
import com.priretec.onepass.oms.asm.command.RegisterIn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A single shared instance is kept in a static field; the constructor is private, so getInstance
 * is the only way in.
 */
public class AuthRecordStore {
	private static final String TAG = "AuthDBHelper";

	boolean d_logger = true;
	
	/**
	 * Holds the shared instance; getInstance sets it back to null when the new object did not
	 * open. releaseInstance only drops its context and leaves the object in place.
	 */
	private static AuthRecordStore instance;
	/**
	 * Used for every path, asset and preference lookup, so any method that touches files needs it
	 * non-null. It is set to null by clearContext until setContext or getInstance supplies a new
	 * one.
	 */
	private Context context = null;
	private final int version = 1;
	/**
	 * Serves three roles: the asset name inside the APK, the live file name in the app's database
	 * directory, and the SharedPreferences key that stores the asset digest.
	 */
	private final String dbFileName = "auth2.db";
	/**
	 * Sits in the same directory as the live file; during migration it gets a fresh copy of the
	 * asset and is then copied over the live file.
	 */
	private final String tmpDbFileName = "auth2_tmp.db";

	/**
	 * Live handle; opened by the constructor, and also by needsMigration before
	 * prepareDatabaseFile closes it again.
	 */
	private SQLiteDatabase db;
	/**
	 * Only opened by needsMigration once the checksum differs; stays null on a normal start, hence
	 * the null checks in prepareDatabaseFile.
	 */
	private SQLiteDatabase tmpDb;

	/**
	 * Result of the constructor's attempt to open the live file; getInstance reads it to decide
	 * whether to keep the instance.
	 */
	private boolean opened = false;

	/**
	 * Order matters: prepareDatabaseFile first makes sure the live file exists and is up to date,
	 * then the header is restored, and only then is SQLite asked to open the file. If the header
	 * cannot be written (file missing or write failure) the open is skipped and opened stays
	 * false.
	 */
	private AuthRecordStore(Context context) {
		OnePassLogger.d(TAG, "AuthDBHelper", ShortPair.decodeString(""));

		this.context = context;

		prepareDatabaseFile();

		// toggleDbFileFlag returns false when the file does not exist, for example when the asset
		// could not be copied, so a missing file leads to an unopened instance instead of an
		// exception from openDatabase.
		if(toggleDbFileFlag(false)){
			// Only reads the first 15 bytes into a local buffer that is dropped; nothing here
			// affects the open that follows.
			readDbHeader();
			this.db = SQLiteDatabase.openDatabase(this.context.getDatabasePath(dbFileName).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
			// A fixed statement runs on every fresh handle right after opening; needsMigration
			// runs a statement on its handles the same way.
			db.execSQL(RegisterIn.decodeString(""));
			this.opened = true;
		}else{
			this.opened = false;
		}

		OnePassLogger.i(TAG, "AuthDBHelper", (new StringBuilder().insert(0, ShortPair.decodeString("")).append(this.opened)).toString());

		// Runs whether or not the open succeeded, so the file returns to its zeroed resting state;
		// when the file is missing this call simply returns false.
		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, "AuthDBHelper", RegisterIn.decodeString(""));
	}

	/**
	 * Returns true only when the digest saved under dbFileName equals the current asset digest. On
	 * a mismatch it saves the new digest before returning false, so a second call in a row returns
	 * true; the call therefore has a side effect and needsMigration relies on it running once per
	 * start. Example: on first install the stored value defaults to the empty string, so any
	 * computed hex digest differs and the result is false.
	 */
	private boolean isChecksumMatching(){

		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		// The empty-string default makes a missing entry compare unequal to any hex digest.
		String storedChecksum = prefs.getString(dbFileName, "");
		String computedChecksum = computeAssetDigest();

		OnePassLogger.i(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(storedChecksum)).toString());
		OnePassLogger.i(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(computedChecksum)).toString());

		// If computeAssetDigest returned null, equals is false, so the method reports a mismatch
		// and stores that null result.
		if(!storedChecksum.equals(computedChecksum)){
			OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(dbFileName, computedChecksum);
			// commit writes synchronously, so the new digest is on disk before migration starts.
			editor.commit();

			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return false;
		}else{
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return true;
		}
	}

	/**
	 * Opens the live file, reads up to 15 bytes and closes the stream in finally; read errors are
	 * only logged and nothing is returned or stored.
	 */
	private void readDbHeader(){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		File f = new File(context.getDatabasePath(dbFileName).getPath());  

		FileInputStream fis = null;  
		// 15 bytes matches the length that toggleDbFileFlag and setTmpDbFlag overwrite.
		byte[] db_header = new byte[15];  
		if(f.exists()){  
			try {  
				fis = new FileInputStream(f);  
				fis.read(db_header);  
			} catch (IOException ioe) {  
				OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(ioe.getMessage())).toString());  
			} finally {  
				if (fis != null) {  
					try {   
						fis.close();  
					} catch (IOException ioe) {  
						OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(ioe.getMessage())).toString());
					}  
				}  
			}  
		}
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
	}

	/**
	 * Two independent steps: when the live file already exists, check whether the asset changed
	 * and migrate if needed; then, if no live file exists at that point, copy the asset in. On a
	 * fresh install only the second step runs.
	 */
	private void prepareDatabaseFile(){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		String[] fileName = new String[]{dbFileName};

		// The directory is created when missing so the FileOutputStream below can create the file
		// in it.
		File dir = new File(context.getDatabasePath(fileName[0]).getParent());
		dir.mkdirs();
		File dbFile = new File(dir, fileName[0]);

		if(dbFile.exists()){
			OnePassLogger.i(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

			// When this returns true, needsMigration has already opened both db and tmpDb, which
			// the next calls rely on. When it returns false, either nothing was opened (checksum
			// matched) or both handles are open, which is why the else branch closes whichever is
			// non-null.
			if(needsMigration()){
				// carry key infos and configs over into the tmp copy of the asset db, then deploy it
				insertKeyInfos(getKeyInfos());
				// Key infos and configs are read from the live db and written into tmpDb; a null
				// list (empty table or query failure) makes the insert or update return false
				// without writing, and those results are not checked here.
				updateConfigs(getConfigs());
				// Both handles are closed before replaceDbWithTmp overwrites the live file with
				// the temp file's bytes, so neither open handle is left pointing at a file being
				// replaced.
				db.close();
				tmpDb.close();
				replaceDbWithTmp();

				// Stores the current asset digest again; isChecksumMatching already saved the same
				// value when it reported the mismatch.
				saveAssetChecksum();

			}else{
				if(db != null) db.close();
				if(tmpDb != null) tmpDb.close();
			}
		}

		// no db file yet, so copy it from the assets
		if(dbFile.exists() == false){
			// Also reached after a migration whose replaceDbWithTmp deleted the live file but
			// could not read the temp file; the live file is then rebuilt from the asset.
			InputStream is = null;
			try {
				is = context.getAssets().open(fileName[0]);
			} catch (IOException e) {
				OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
			}

			// With no asset there is no live file, so the constructor's header restore fails and
			// the instance stays unopened.
			if(is == null){
				return;
			}

			FileOutputStream fos = null;
			int readBytes = 0;
			// Copies in 4 KiB chunks; the loop ends when read returns 0 or -1.
			int DEFAULT_BUFFER_SIZE = 1024*4;
			byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
			try {
				fos = new FileOutputStream(dbFile);
				while((readBytes = is.read(buffer, 0, DEFAULT_BUFFER_SIZE)) > 0)
					fos.write(buffer, 0, readBytes);
				fos.flush();
			} catch (Exception e) {
				OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
			}finally{
				try {
					is.close();
					// fos may be null when the FileOutputStream constructor itself threw.
					if (fos != null) fos.close();
				} catch (IOException e) {
					OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
				}
			}
		}

		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
	}

	/**
	 * Returns the file name shared by the asset, the live file and the preference key.
	 */
	public String getDbName(){
		return dbFileName;
	}

	/**
	 * Only clears the context; the static instance, its open handle and opened flag stay, so a
	 * later getInstance returns the same object with a new context.
	 */
	public static void releaseInstance(){
		if(instance != null) instance.clearContext();
	}

	/**
	 * Synchronized so two threads cannot build two instances. The first call constructs; if that
	 * construction did not open the database, the field is reset and null is returned, so the next
	 * call tries the whole construction again. Otherwise the caller's context replaces the stored
	 * one on every call. Example: asset missing, first call returns null and the next call
	 * constructs again.
	 */
	public static synchronized AuthRecordStore getInstance(Context context){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		if(instance == null) instance = new AuthRecordStore(context);

		if(instance != null && instance.isOpened() == false){
			instance = null;
		} else {
			instance.setContext(context);
		}
		
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return instance;
	}

	/**
	 * Reflects only the constructor's open attempt; later calls such as closeDatabase do not
	 * change it.
	 */
	public boolean isOpened(){
		OnePassLogger.i(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(opened)).toString());

		return opened;
	}

	/**
	 * The header must be real while SQLite closes the handle, so it is restored first and zeroed
	 * after the close.
	 */
	public void closeDatabase(){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		toggleDbFileFlag(false);
		db.close();
		toggleDbFileFlag(true);

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
	}

	/**
	 * Deletes any earlier temp file and copies the asset's bytes into a new one. Returns false
	 * only when the asset cannot be opened; a failure during the copy is logged and the method
	 * still returns true, so true means the copy was attempted.
	 */
	boolean copyAssetToTmp(){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		String[] fileName = new String[]{tmpDbFileName};

		File dir = new File(context.getDatabasePath(fileName[0]).getParent());
		dir.mkdirs();
		File dbFile = new File(dir, fileName[0]);

		// Deleting first keeps bytes from an older, longer temp file from surviving past the new
		// content.
		if(dbFile.exists()) dbFile.delete();

		InputStream is = null;
		try {
			is = context.getAssets().open(dbFileName);
		} catch (IOException e) {
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
		}

		if(is == null){
			return false;
		}

		FileOutputStream fos = null;
		int readBytes = 0;
		int DEFAULT_BUFFER_SIZE = 1024*4;
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		try {
			fos = new FileOutputStream(dbFile);
			while((readBytes = is.read(buffer, 0, DEFAULT_BUFFER_SIZE)) > 0)
				fos.write(buffer, 0, readBytes);
			fos.flush();
		} catch (Exception e) {
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
		}finally{
			try {
				is.close();
				if (fos != null) fos.close();
			} catch (IOException e) {
				OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			}
		}

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * Ends the transaction only when one is active; whether it commits depends on
	 * setTransactionSuccessful having been called on the handle. The header is not restored here.
	 */
	public void endTransaction() {		
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		if(db.inTransaction()) db.endTransaction();

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
	}

	/**
	 * Starts a non-exclusive transaction with a TransactionListener bound to this store, and does
	 * nothing when a transaction is already running, so nested calls do not nest transactions.
	 */
	public void beginTransaction() {
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		toggleDbFileFlag(false);

		if(!db.inTransaction())
			if(!db.inTransaction()) db.beginTransactionWithListenerNonExclusive(new TransactionListener(this));
		
		toggleDbFileFlag(true);

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
	}

	/**
	 * Marks the current transaction successful so the next endTransaction commits it; without an
	 * active transaction it does nothing.
	 */
	public void setTransactionSuccessful() {
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		toggleDbFileFlag(false);

		OnePassLogger.i(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(db.inTransaction())).toString());
		if(db.inTransaction()) db.setTransactionSuccessful();
		toggleDbFileFlag(true);

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
	}

	/**
	 * Replaces the context that every path, asset and preference lookup uses.
	 */
	public void setContext(Context context){
		this.context = context;
	}

	/**
	 * Decides whether the live file must be rebuilt from a changed asset. With a matching digest
	 * it returns false at once and opens nothing. Otherwise it copies the asset to the temp file,
	 * opens both files, and compares the live authenticators (unfiltered) with those in the temp
	 * copy. It returns true when the counts differ or when some temp aaid is absent from the live
	 * list. Example: live A,B against asset A,B,C returns true by count; live A,B against asset
	 * A,C returns true because C is not found; live A,B against asset B,A returns false.
	 */
	boolean needsMigration(){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		if(isChecksumMatching()){
			OnePassLogger.i(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		toggleDbFileFlag(false);
		// The first temp flag write is a no-op when no temp file exists yet; the second call,
		// after copyAssetToTmp, acts on the new copy and restores its header before openDatabase.
		setTmpDbFlag(false);

		copyAssetToTmp();

		setTmpDbFlag(false);
		this.db = SQLiteDatabase.openDatabase(context.getDatabasePath(dbFileName).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL(RegisterIn.decodeString(""));

		this.tmpDb = SQLiteDatabase.openDatabase(context.getDatabasePath(tmpDbFileName).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// The same kind of fixed statement is run on the temp handle right after opening.
		tmpDb.execSQL(ShortPair.decodeString(""));

		// ignoreFilter is true so the allowed-aaid list cannot hide live rows and make the counts
		// look different.
		AuthRecord[] dbAuths = this.getAuthenticatorsFiltered(true);
		AuthRecord[] tmpDbAuths = this.getAllAuthenticators();
		// Null covers both an empty table and a query error; both are treated as zero
		// authenticators.
		if(dbAuths == null) dbAuths = new AuthRecord[0];
		if(tmpDbAuths == null) tmpDbAuths = new AuthRecord[0];

		if(tmpDbAuths.length != dbAuths.length){ //Authenticator count doesn't match!!
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return true;
		}

		//Find authenticators that exist in tmpDbAuths but not in dbAuths
		for(int i = 0; i < tmpDbAuths.length; ++i){
			boolean found = false;
			for(int j = 0; j < dbAuths.length; ++j){
				if(Arrays.equals(tmpDbAuths[i].getSignature(), dbAuths[j].getSignature())){
					found = true;
				}
			}

			if(found == false){ //There is at least one new authenticator in tmpDbAuths list
				OnePassLogger.i(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				if(tmpDbAuths.length != dbAuths.length){ //Authenticator count doesn't match!!
					OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
					OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
					return true;
				} else {
					OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
					return true;
				}
			}
		}

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return false;
	}

	/**
	 * Deletes every keyinfotbl row whose where clause matches the hex form of keyId. Returns true
	 * whenever the delete does not throw, including when no row matched.
	 */
	public boolean deleteKeyInfos(byte[] keyId){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		toggleDbFileFlag(false);
		try{
			// The hex text is placed directly into the where clause between two fixed fragments,
			// and no selection args are passed.
			String keyIdStr = ByteArrays.toHexString(keyId);
			String whereClause = new StringBuilder().insert(0, ShortPair.decodeString("")).append(keyIdStr).append(RegisterIn.decodeString("")).toString();

			db.delete("keyinfotbl", whereClause, null);

			toggleDbFileFlag(true);
		}catch(Exception e){
			OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());

			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return false;
		}

		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		return true;
	}

	/**
	 * Computes the asset digest and commits it under dbFileName, the same key isChecksumMatching
	 * reads.
	 */
	private void saveAssetChecksum(){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String storedChecksum = computeAssetDigest();

		OnePassLogger.i(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(storedChecksum)).toString());

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(dbFileName, storedChecksum);
		editor.commit();

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
	}

	/**
	 * Deletes the live file, then copies the temp file's bytes into a new live file; both handles
	 * must already be closed. The temp file is left in place. Returns false only when the temp
	 * file cannot be opened, and by then the live file is already gone, which lets
	 * prepareDatabaseFile copy the asset in fresh.
	 */
	boolean replaceDbWithTmp(){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		File dir = new File(context.getDatabasePath(dbFileName).getParent());

		File deployDbFile = new File(dir, dbFileName);
		File tmpDbFile = new File(dir, tmpDbFileName);

		if(deployDbFile.exists()) deployDbFile.delete();

		InputStream is = null;
		try {
			is = new FileInputStream(tmpDbFile);
		} catch (IOException e) {
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
		}

		if(is == null){
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		FileOutputStream fos = null;
		int readBytes = 0;
		int DEFAULT_BUFFER_SIZE = 1024*4;
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		try {
			fos = new FileOutputStream(deployDbFile);
			while((readBytes = is.read(buffer, 0, DEFAULT_BUFFER_SIZE)) > 0)
				fos.write(buffer, 0, readBytes);
			fos.flush();
		} catch (Exception e) {
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
		}finally{
			try {
				is.close();
				if (fos != null) fos.close();
			} catch (IOException e) {
				OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			}
		}

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * The temp-file twin of toggleDbFileFlag: true writes 15 zeros at the start of the temp file,
	 * false writes back the header bytes in data. Unlike toggleDbFileFlag it returns nothing, does
	 * nothing when the file is missing, and only logs write errors.
	 */
	private void setTmpDbFlag(boolean state){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		OnePassLogger.i(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(state)).toString());

		File f = new File(context.getDatabasePath(tmpDbFileName).getPath());

		byte[] data = new byte[]{83, 81, 76, 105, 116, 101, 32, 102, 111, 114, 109, 97, 116, 32, 51}; // "SQLite format 3"

		if (state) {
			data = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		}

		if(f.exists()){  
			try {  
				// A new RandomAccessFile starts at offset 0, so the write replaces exactly the
				// first 15 bytes and leaves the rest of the file as it was.
				RandomAccessFile raf = new RandomAccessFile(f, ShortPair.decodeString(""));
				raf.write(data);
				raf.close();
			} catch (IOException ioe) {  
				OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(ioe.getMessage())).toString());  
			}  
		}
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
	}

	// state true writes 15 zero bytes at the start of the db file, false writes the SQLite header back
	private boolean toggleDbFileFlag(boolean state){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		OnePassLogger.i(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(state)).toString());

		File f = new File(context.getDatabasePath(dbFileName).getPath());

		// Both arrays are 15 bytes, so either write covers the same range.
		byte[] data = {83, 81, 76, 105, 116, 101, 32, 102, 111, 114, 109, 97, 116, 32, 51}; // "SQLite format 3"
		byte[] header = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

		if(f.exists()){  
			try {  
				RandomAccessFile raf = new RandomAccessFile(f, RegisterIn.decodeString(""));
				if(state)
					raf.write(header);
				else
					raf.write(data);
				raf.close();
			} catch (IOException ioe) {  
				OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(ioe.getMessage())).toString());  
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return false;
			}
		} else {
			OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return false;
		}
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		return true;
	}

	/**
	 * Reads every row of keyinfotbl from the live db: aaid into header, keyid into payload,
	 * khaccesstoken into key, signcounter into count. Returns null, never an empty list, when the
	 * table is empty or the query fails. prepareDatabaseFile uses the result to carry key infos
	 * into the temp copy.
	 */
	public ArrayList<AttestationRecord> getKeyInfos(){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		Cursor cursor = null;
		try{
			toggleDbFileFlag(false);
			cursor = db.query("keyinfotbl", null, null, null, null, null, null); 
			if(cursor.getCount() == 0){
				OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return null;
			} else {
				ArrayList<AttestationRecord> dis = null;
				dis = new ArrayList<AttestationRecord>();

				// getCount was above zero, so moveToFirst lands on a row and the loop reads it
				// before checking moveToNext.
				cursor.moveToFirst(); 
				for (; ;){
					AttestationRecord di = new AttestationRecord();
					di.setHeader(KeyInfoDao.readAaid(cursor));
					di.setPayload(KeyInfoDao.readKeyId(cursor));
					di.setKey(KeyInfoDao.readKhAccessToken(cursor));
					di.setCount(KeyInfoDao.readSignCounter(cursor));
					dis.add(di);
					if(!cursor.moveToNext())
						break;
				}

				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return dis;
			}
		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}finally{
			if(cursor != null) cursor.close();
			// The finally block zeroes the header again on every path, so the earlier true writes
			// only repeat it.
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}

		return null;
	}

	/**
	 * Reads every configtble row: aaid into cert, userverify into type, tokenlifetime into size,
	 * passcode into sig, tokencreationtime into timestamp, tokenvalue into digest. Returns null
	 * for an empty table or an error, never an empty list.
	 */
	public ArrayList<KeyRecord> getConfigs(){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		Cursor cursor = null;
		try{
			toggleDbFileFlag(false);
			cursor = db.query("configtble", null, null, null, null, null, null); 
			if(cursor.getCount() == 0){
				OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return null;
			} else {
				ArrayList<KeyRecord> configs = null;
				configs = new ArrayList<KeyRecord>();

				cursor.moveToFirst(); 
				for (; ;){
					KeyRecord config = new KeyRecord();
					config.setCert(TokenDao.getAaid(cursor));
					config.setType(TokenDao.getUserVerify(cursor));
					config.setSize(TokenDao.getTokenLifetime(cursor));
					config.setSig(TokenDao.getPasscode(cursor));
					config.setTimestamp(TokenDao.getTokenCreationTime(cursor));
					config.setDigest(TokenDao.getTokenValue(cursor));
					configs.add(config);
					if(!cursor.moveToNext())
						break;
				}

				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return configs;
			}
		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}finally{
			if(cursor != null) cursor.close();
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}

		return null;
	}

	/**
	 * Writes the given configs into the temp db, matching each row by the hex of its aaid, and
	 * requires each update to hit exactly one row. It stops at the first miss or error and returns
	 * false, and rows already updated stay changed. Example: configs for X and Y with only X in
	 * the temp copy updates X, then Y matches 0 rows and the result is false. Null or empty input
	 * returns false without touching the temp file.
	 */
	public boolean updateConfigs(ArrayList<KeyRecord> configs){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		if(configs == null){
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}
		if(configs.size() == 0){
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		// The temp header is restored once for the whole loop; every exit path zeroes it again.
		setTmpDbFlag(false);

		for (int i = 0; i < configs.size(); ++ i){
			byte[] certSeq = configs.get(i).getCert();
			String certSeqHex = ByteArrays.toHexString(certSeq);
			String whereClause = new StringBuilder()
					.insert(0, RegisterIn.decodeString(""))
					.append(certSeqHex).append(ShortPair.decodeString("")).toString();
			try{
				ContentValues val = new ContentValues();

				// Only the five value columns are written; aaid is used only to select the row.
				val.put("userverify", configs.get(i).getType());
				val.put("tokenlifetime", configs.get(i).getSize());
				val.put("passcode", configs.get(i).getSig());
				val.put("tokencreationtime", configs.get(i).getTimestamp());
				val.put("tokenvalue", configs.get(i).getDigest());

				int rowCnt = tmpDb.update("configtble", val, whereClause, null);
				if(rowCnt != 1){
					OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
					setTmpDbFlag(true);
					OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
					return false;
				}
			}catch(SQLException sqle){
				OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(sqle.getMessage())).toString());
				setTmpDbFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return false;
			}catch(Exception e){
				OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
				setTmpDbFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return false;
			}
		}

		setTmpDbFlag(true);
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * Filtered view: when the allowed-aaid list is set, only matching authenticators are returned.
	 */
	public AuthRecord[] getAuthenticators(){
		return getAuthenticatorsFiltered(false);
	}

	/**
	 * Adds one configtble row per authenticator from the filtered list, with default userverify
	 * and tokenlifetime. A single ContentValues is reused, and each pass overwrites the same three
	 * keys. It stops at the first failed insert and returns false, and earlier rows stay. With no
	 * authenticators the loop is skipped and true is returned.
	 */
	public boolean insertDefaultConfigs(){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		ContentValues val = new ContentValues();

		AuthRecord[] authenticators = this.getAuthenticators();

		toggleDbFileFlag(false);
		for(int i = 0; authenticators != null && i < authenticators.length; ++i){
			val.put("aaid", authenticators[i].getSignature());
			val.put("userverify", TokenDao.getDefaultUserVerify());
			val.put("tokenlifetime", TokenDao.getDefaultTokenLifetime());

			try{
				long rowId = db.insertOrThrow("configtble", null, val);
				if(rowId == -1){
					OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

					toggleDbFileFlag(true);
					OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
					return false;
				}
			}catch(Exception e){
				OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());

				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return false;
			}
		}

		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		return true;
	}

	/**
	 * Inserts key infos into the temp db, not the live one; it is used during migration to carry
	 * rows across. Null or empty input returns false, and the first failed insert stops the loop,
	 * with earlier inserts kept.
	 */
	public boolean insertKeyInfos(ArrayList<AttestationRecord> keyInfos){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		if(keyInfos == null){
			OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return false;
		}
		if(keyInfos.size() == 0){ 
			OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return false;
		}

		// Restores the temp header for the whole loop; each exit zeroes it again.
		setTmpDbFlag(false);

		for (int i = 0; i < keyInfos.size(); ++i){
			ContentValues val = new ContentValues();

			val.put("aaid", keyInfos.get(i).getHeader());
			val.put("keyid", keyInfos.get(i).getPayload());
			val.put("khaccesstoken", keyInfos.get(i).getKey());
			val.put("signcounter", keyInfos.get(i).getCount());

			try{
				long rowId = tmpDb.insertOrThrow("keyinfotbl", null, val);
				if(rowId == -1){
					OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
					setTmpDbFlag(true);
					OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
					return false;
				}
			}catch(SQLException sqle){
				OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(sqle.getMessage())).toString());
				setTmpDbFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return false;
			}catch(Exception e){
				OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
				setTmpDbFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return false;
			}
		}

		setTmpDbFlag(true);
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		return true;
	}

	/**
	 * Inserts one key info into the live db, storing header, payload, key and count in aaid,
	 * keyid, khaccesstoken and signcounter. A null keyInfo throws before the try block.
	 */
	public boolean insertKeyInfo(AttestationRecord keyInfo){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		ContentValues val = new ContentValues();
		toggleDbFileFlag(false);

		val.put("aaid", keyInfo.getHeader());
		val.put("keyid", keyInfo.getPayload());
		val.put("khaccesstoken", keyInfo.getKey());
		val.put("signcounter", keyInfo.getCount());

		try{
			long rowId = db.insertOrThrow("keyinfotbl", null, val);
			if(rowId == -1){
				OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return false;
			}
		}catch(SQLException sqle){
			OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(sqle.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return false;
		}catch(Exception e){
			OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return false;
		}

		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		return true;
	}

	/**
	 * Loads the single config row for keyId and rewrites it with default userverify and
	 * tokenlifetime, no passcode, a zero timestamp and no token value. When no single row matches,
	 * getConfig returns null; the exception from using it is caught and false is returned.
	 */
	public boolean insertConfig(byte[] keyId){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		try{
			KeyRecord config = this.getConfig(keyId);
			config.setType(TokenDao.getDefaultUserVerify());
			config.setSize(TokenDao.getDefaultTokenLifetime());
			config.setSig((byte[])null);
			config.setTimestamp(0L);
			config.setDigest(null);

			if(updateConfig(config) == false){
				OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return false;
			}
		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * Builds an AuthRecord from a registration response and the given keys. The response codes
	 * decide the attestation flags: 15879 sets verified, 15880 sets active, and any other code
	 * rejects the whole record with null. A null code array also returns null, while an empty
	 * array returns a record with neither flag set.
	 */
	private AuthRecord buildAuthenticator(ResponseBundle r, byte[] tempInfo,
			byte[] wrapKey, short regCounter, byte rkh, short userVerify){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		AuthRecord a = new AuthRecord();
		// The response title bytes become the aaid that every table uses as its key.
		a.setSignature(r.getTitle().getBytes());
		a.setNonce(tempInfo);
		a.setPublicKey(wrapKey);
		a.setOffset(0);
		a.setIndex(regCounter);
		a.setFlag(rkh);
		a.setTimeout((int)userVerify);
		a.setType(r.getVersion());
		a.setCounter(r.getVersion());
		a.setLength(r.getKind());
		a.setPadding(r.getLevel());
		a.setVersion(r.getPriority());
		a.setLimit(r.getStatus());
		a.setData(r.getToken().getBytes());

		short[] f = r.getCodes();
		if(f != null){
			for(int i = 0; i < f.length; ++i){
				switch(f[i]){
				case 15879:
					a.setVerified(true);
					break;
				case 15880:
					a.setActive(true);
					break;
				default:
					OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(f[i])).toString());
					OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
					return null;
				}
			}
		}else{
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return null;
		}

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return a;
	}

	/**
	 * Streams the asset through MessageDigest and returns the digest as lowercase hex, or null
	 * when the asset cannot be read or the algorithm is unavailable. The result is what
	 * isChecksumMatching and saveAssetChecksum store under dbFileName.
	 */
	public String computeAssetDigest(){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		byte[] result = null;
		try{
			InputStream is = context.getAssets().open(dbFileName);
			byte[] buffer = new byte[4*1024];
			MessageDigest md = MessageDigest.getInstance(RegisterIn.decodeString(""));
			int read = 0;
			// Runs until read returns -1; a read of 0 bytes is skipped instead of ending the loop.
			do{
				read = is.read(buffer);
				if(read > 0){
					md.update(buffer, 0, read);
				}
			}while(read != -1);
			is.close();
			result = md.digest();
		}catch(Exception e){
			OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
		}

		if(result == null){
			OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return null;
		}

		String digestVal = "";
		for(int i = 0; i < result.length; ++i){
			int hexVal = result[i] & 0xFF;
			// Adding 0x100 forces three hex digits and substring(1) drops the leading 1, keeping
			// two digits with a leading zero. Example: byte 0x0a gives 10+256=266, which is "10a"
			// and becomes "0a"; byte -1 gives 255+256=511, which is "1ff" and becomes "ff".
			digestVal += Integer.toString(hexVal + 0x100, 16).substring(1);
		}

		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		return digestVal;
	}

	/**
	 * Stores one registration in three steps: the authenticator row, then, when verified, one
	 * certtble row per DER entry, then the display descriptors if the response has any. A failure
	 * at a later step leaves the earlier rows in place, so callers that need all-or-nothing can
	 * wrap the call in beginTransaction and setTransactionSuccessful, and skip the latter on false
	 * before endTransaction. A verified record with null der returns false after the authenticator
	 * row is written.
	 */
	public boolean registerAuthenticator(ResponseBundle r, byte[] tempInfo,
			byte[][] der, byte[] wrapKey, short regCounter, byte rkh, short userVerify){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		AuthRecord a = buildAuthenticator(r, tempInfo, wrapKey, regCounter, rkh, userVerify);
		if(a == null){
			OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return false;
		}

		toggleDbFileFlag(false);
		if(insertAuthenticator(db, a) == false){
			OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return false;
		}

		byte[] signature = a.getSignature();

		// Certificates are required only for records built with the verified flag.
		if(a.isVerified()){
			if(der == null){ //DER is null
				OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return false;
			}
			if(insertCerts(db, signature, der) == false){ //insertCerts failed
				OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return false;
			}
		}

		if(r.getDescriptors() != null)
			if(insertDescriptors(db, signature, r.getDescriptors()) == false){
				OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return false;
			}

		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		return true;
	}

	/**
	 * Removes only the authenticatortbl rows matching the hex of signature; certificates,
	 * descriptors, palettes, key infos and configs for that aaid are not touched here. Returns
	 * true even when no row matched.
	 */
	public boolean deleteAuthenticator(byte[] signature){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		toggleDbFileFlag(false);
		try{
			String signatureStr = ByteArrays.toHexString(signature);
			String whereClause = new StringBuilder().insert(0, RegisterIn.decodeString("")).append(signatureStr).append(ShortPair.decodeString("")).toString();
			db.delete("authenticatortbl", whereClause, null);
			toggleDbFileFlag(true);
		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * Deletes the keyinfotbl rows matching both the aaid and keyid hex strings; either argument
	 * null returns false before any file access.
	 */
	public boolean deleteKeyInfo(byte[] aaid, byte[] keyid){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		if(aaid == null){
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		if(keyid == null){
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		try{
			toggleDbFileFlag(false);
			String aaidStr = ByteArrays.toHexString(aaid);
			String keyidStr = ByteArrays.toHexString(keyid);
			String whereClause = new StringBuilder().insert(0, RegisterIn.decodeString("")).append(aaidStr).append(ShortPair.decodeString("")).append("keyid").append(RegisterIn.decodeString("")).append(keyidStr).append(ShortPair.decodeString("")).toString();
			db.delete("keyinfotbl", whereClause, null);
		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * Reads all authenticators ordered by aaid. When ignoreFilter is false and
	 * ASMProcessorActivity.ALLOWED_AAID_LIST is non-empty, a row is kept once for each list entry
	 * it matches case-insensitively, so duplicate list entries add the same record twice. Example:
	 * list {A,B} with rows A,B,C stops after B and never reads C. Returns null for an empty table
	 * or an error, but an empty array when rows exist and none match.
	 */
	public AuthRecord[] getAuthenticatorsFiltered(boolean ignoreFilter){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		OnePassLogger.i(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(ignoreFilter)).toString());

		Cursor cursor = null;
		toggleDbFileFlag(false);
		try {
			final String ORDER_BY = "aaid";

			cursor = db.query("authenticatortbl", null, null, null, null, null, ORDER_BY);
			if (cursor.getCount() > 0) {
				// Authenticator를 정의된 Authenticator List로 한번 필터링를 한다.
				List<AuthRecord> records = new ArrayList<>();
				cursor.moveToFirst();
				while (true){
					AuthRecord record = readAuthenticatorRow(cursor);

					// 필터링을 해야 하는 경우 (설정에서 zero가 아닌 경우 해당)
					if ((!ignoreFilter) && (ASMProcessorActivity.ALLOWED_AAID_LIST != null) && (ASMProcessorActivity.ALLOWED_AAID_LIST.length > 0)) {
						// The bytes are decoded with the platform default charset before the
						// comparison.
						String aaidIn = new String(record.getSignature()); // signature is aaid

						for (int i = 0; i < ASMProcessorActivity.ALLOWED_AAID_LIST.length; i++) {
							if (ASMProcessorActivity.ALLOWED_AAID_LIST[i].equalsIgnoreCase(aaidIn)) {
								records.add(record);
							}
						}

						// 필터링 갯수가 같으면 필터링이 필요한 갯수 다 처리한 것이므로 종료
						if (ASMProcessorActivity.ALLOWED_AAID_LIST.length == records.size()) {
							break;
						}
					} else {
						// filter 처리 않한 경우 item 추가
						records.add(record);
					}

					if (!cursor.moveToNext()) {
						break;
					}
				}

				// Sized from the list, not the cursor count, because filtering can keep fewer
				// rows.
				AuthRecord[] recordsArray = records.toArray(new AuthRecord[records.size()]);

				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return recordsArray;

			} else {
				OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return null;
			}

		} catch (Exception e) {
			OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		} finally {
			if(cursor != null) cursor.close();
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		}

		return null;
	}

	// Returns all authenticators of the tmp db
	public AuthRecord[] getAllAuthenticators(){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		setTmpDbFlag(false);

		Cursor cursor = null;
		try{

			final String ORDER_BY = "aaid";

			cursor = tmpDb.query("authenticatortbl", null, null, null, null, null, ORDER_BY); 
			int count = cursor.getCount();
			if(count <= 0){
				OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				setTmpDbFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return null;
			} else {
				List<AuthRecord> records = new ArrayList<>();
				cursor.moveToFirst();
				while (true){
					records.add(readAuthenticatorRow(cursor));
					if(!cursor.moveToNext())
						break;
				}
				// count equals the list size here because every row was added.
				AuthRecord[] recordsArray = records.toArray(new AuthRecord[count]);
				setTmpDbFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return recordsArray;
			}

		}catch(Exception e){
			OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
			setTmpDbFlag(true);
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		}finally{
			if(cursor != null) cursor.close();
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		}
		return null;
	}

	/**
	 * Returns the DER certificates for one aaid ordered by seq. insertCerts set seq to the array
	 * index, so the original order comes back: two certificates stored as seq 0 and 1 return as
	 * der[0] and der[1]. Null signature, no rows or an error returns null.
	 */
	public byte[][] getCertificates(byte[] signature){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		if(signature == null){ //Signature argument is null
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return null;
		}
		Cursor cursor = null;
		toggleDbFileFlag(false);
		try{
			String signatureStr = ByteArrays.toHexString(signature);
			String whereClause = new StringBuilder().insert(0, RegisterIn.decodeString("")).append(signatureStr).append(ShortPair.decodeString("")).toString();

			final String ORDER_BY = "seq";

			cursor = db.query("certtble", null, whereClause, null, null, null, ORDER_BY); 
			int count = cursor.getCount();

			if(count > 0){
				// One slot per row; each slot receives the byte array read from the cert column.
				byte[][] der = new byte[count][];
				cursor.moveToFirst();
				int i = 0;
				while (true){
					der[i++]= CertDao.readCert(cursor);
					if(!cursor.moveToNext())
						break;
				}
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return der;
			} else {
				OnePassLogger.w(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ByteArrays.toHexString(signature)).append(ShortPair.decodeString(""))).toString());
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return null;
			}

		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}finally{
			if(cursor != null) cursor.close();
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}

		return null;
	}

	/**
	 * Returns the config row for one aaid only when exactly one row matches; zero or several
	 * matches, a null argument or an error all return null.
	 */
	public KeyRecord getConfig(byte[] certSeq){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		if(certSeq == null){
			OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return null;
		}

		Cursor cursor = null;
		toggleDbFileFlag(false);
		try{
			String certSeqStr = ByteArrays.toHexString(certSeq);
			String whereClause = new StringBuilder().insert(0, ShortPair.decodeString("")).append(certSeqStr).append(RegisterIn.decodeString("")).toString();

			cursor = db.query("configtble", null, whereClause, null, null, null, null); 
			int count = cursor.getCount();
			if(count == 1){
				KeyRecord config = null;
				config = new KeyRecord();
				cursor.moveToFirst();
				config.setCert(TokenDao.getAaid(cursor));
				config.setType(TokenDao.getUserVerify(cursor));
				config.setSize(TokenDao.getTokenLifetime(cursor));
				config.setSig(TokenDao.getPasscode(cursor));
				config.setTimestamp(TokenDao.getTokenCreationTime(cursor));
				config.setDigest(TokenDao.getTokenValue(cursor));

				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return config;
			} else {
				OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return null;
			}

		}catch(Exception e){
			OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		}finally{
			if(cursor != null) cursor.close();
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		}

		return null;
	}

	/**
	 * Looks up authenticators by the hex of a one-byte array built from the argument and returns a
	 * record only when exactly one row matches; otherwise it logs the value as an int and returns
	 * null.
	 */
	public AuthRecord getAuthenticator(byte signature){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		Cursor cursor = null;
		try{
			toggleDbFileFlag(false);
			String signatureStr = ByteArrays.toHexString(new byte[]{signature});
			String whereClause = new StringBuilder().insert(0, RegisterIn.decodeString("")).append(signatureStr).append(ShortPair.decodeString("")).toString();

			cursor = db.query("authenticatortbl", null, whereClause, null, null, null, null); 
			int count = cursor.getCount();

			if(count != 1){
				OnePassLogger.w(TAG, RegisterIn.decodeString(""), ((int)signature) + ShortPair.decodeString(""));

				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return null;
			} else {
				cursor.moveToFirst();
				AuthRecord a = readAuthenticatorRow(cursor);
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

				return a;
			}

		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}finally{
			if(cursor != null) cursor.close();
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}

		return null;
	}

	/**
	 * Same single-match lookup as getAuthenticator but keyed by the full signature bytes; a null
	 * argument returns null before the header is touched.
	 */
	public AuthRecord findAuthenticator(byte[] signature){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		if(signature == null){
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return null;
		}

		Cursor cursor = null;
		toggleDbFileFlag(false);
		try{
			String signatureStr = ByteArrays.toHexString(signature);
			String whereClause = new StringBuilder().insert(0, RegisterIn.decodeString("")).append(signatureStr).append(ShortPair.decodeString("")).toString();

			cursor = db.query("authenticatortbl", null, whereClause, null, null, null, null); 
			int count = cursor.getCount();

			if(count != 1){
				OnePassLogger.i(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return null;
			} else {
				OnePassLogger.i(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

				cursor.moveToFirst();
				AuthRecord a = readAuthenticatorRow(cursor);
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return a;
			}

		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		}finally{
			if(cursor != null) cursor.close();
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}

		return null;
	}

	/**
	 * Mirrors insertAuthenticator column for column, so a record written and read back keeps its
	 * fields in the same setters. The attestfull and attestsurrogate columns are stored as 0 or 1,
	 * and only 1 sets the flag.
	 */
	private AuthRecord readAuthenticatorRow(Cursor cursor) {
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		AuthRecord a = new AuthRecord();
		byte[] aaid = AuthRecordDao.readAaid(cursor);
		// A stored aaid must be at least 9 bytes long; a shorter one makes arraycopy throw, which
		// the calling query methods catch and turn into null.
		byte[] tmp = new byte[9]; // the aaid is cut to its first 9 bytes
		if(aaid.length != 9){
			System.arraycopy(aaid, 0, tmp, 0, 9);
			aaid = tmp;
		}
		a.setSignature(aaid);
		a.setStatus(AuthRecordDao.readAuthenticatorIndex(cursor));
		a.setPublicKey(AuthRecordDao.readAttestPrivKey(cursor));
		a.setNonce(AuthRecordDao.readWrapKey(cursor));
		a.setOffset(AuthRecordDao.readRegCounter(cursor));
		a.setLength(AuthRecordDao.readAuthenticatorVersion(cursor));
		a.setIndex(AuthRecordDao.readAuthenticatorType(cursor));
		a.setFlag(AuthRecordDao.readMaxKeyHandles(cursor));
		a.setTimeout(AuthRecordDao.readUserVerification(cursor));
		a.setType(AuthRecordDao.readKeyProtection(cursor));
		a.setCounter(AuthRecordDao.readMatcherProtection(cursor));
		a.setPadding(AuthRecordDao.readTcDisplay(cursor));
		a.setVersion(AuthRecordDao.readAuthenticationAlg(cursor));
		a.setLimit(AuthRecordDao.readPublicKeyAlg(cursor));
		a.setData(AuthRecordDao.readContentType(cursor));
		if(AuthRecordDao.readAttestFull(cursor) == 1){
			a.setVerified(true);
		}else{
			a.setVerified(false);
		}
		if(AuthRecordDao.readAttestSurrogate(cursor) == 1){
			a.setActive(true);
		}else{
			a.setActive(false);
		}

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return a;
	}

	/**
	 * Returns the key info matching both aaid and keyid; only khaccesstoken and signcounter come
	 * from the row, while header and payload reuse the arguments. Returns null unless exactly one
	 * row matches.
	 */
	public AttestationRecord getKeyInfo(byte[] aaid, byte[] keyid){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		if(aaid == null){
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return null;
		}

		if(keyid == null){
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return null;
		}

		Cursor cursor = null;
		toggleDbFileFlag(false);
		try{
			String aaidStr = ByteArrays.toHexString(aaid);
			String keyidStr = ByteArrays.toHexString(keyid);
			String whereClause = new StringBuilder().insert(0, RegisterIn.decodeString("")).append(aaidStr).append(ShortPair.decodeString("")).append("keyid").append(RegisterIn.decodeString("")).append(keyidStr).append(ShortPair.decodeString("")).toString();

			cursor = db.query("keyinfotbl", null, whereClause, null, null, null, null); 
			int count = cursor.getCount();

			if(count == 1){
				AttestationRecord di = null;
				di = new AttestationRecord();
				cursor.moveToFirst();
				di.setHeader(aaid);
				di.setPayload(keyid);
				di.setKey(KeyInfoDao.readKhAccessToken(cursor));
				di.setCount(KeyInfoDao.readSignCounter(cursor));

				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return di;
			} else {
				OnePassLogger.w(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(ByteArrays.toHexString(aaid)).append(RegisterIn.decodeString("")).append(ByteArrays.toHexString(keyid)).append(ShortPair.decodeString(""))).toString());
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return null;
			}

		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}finally{
			if(cursor != null) cursor.close();
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		}

		return null;
	}

	/**
	 * Counts keyinfotbl rows in the live db; returns 0 when the query fails. The header is zeroed
	 * before the count is read from the cursor that is already open.
	 */
	public int getKeyInfoCount(){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		int result = 0;
		try{
			toggleDbFileFlag(false);
			Cursor cursor = db.query("keyinfotbl", null, null, null, null, null, null); 
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			int count = cursor.getCount();
			cursor.close();
			return count;
		}catch(Exception e){
			OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return result;
		}
	}

	/**
	 * Returns the palette rows for one aaid and descriptor seq, ordered by seq, or null when none
	 * exist. A null signature or a query error throws FidoException instead of returning null. The
	 * outer catch closes the cursor before rethrowing, and the success path closes it after the
	 * loop.
	 */
	public SignatureRecord[] getPalettes(byte[] signature, int seq) throws FidoException{
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		if(signature == null){
			OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			throw new FidoException(ShortPair.decodeString(""));
		}

		toggleDbFileFlag(false);

		SignatureRecord[] rgbs = null;
		Cursor cursor = null;
		try {
			try {
				String signatureStr = ByteArrays.toHexString(signature);
				// seq is appended as a plain number after the aaid condition, so both must match.
				String whereClause = new StringBuilder().insert(0, RegisterIn.decodeString("")).append(signatureStr).append(ShortPair.decodeString("")).append("seq").append(RegisterIn.decodeString("")).append(seq).toString();

				final String ORDER_BY = "seq";

				cursor = db.query("pallettetbl", null, whereClause, null, null, null, ORDER_BY); 
				int count = cursor.getCount();

				if(count > 0){
					rgbs = new SignatureRecord[count];
					cursor.moveToFirst();
					int i = 0;
					while (true){
						SignatureRecord rgb = new SignatureRecord();
						rgb.setAaid(signature);
						rgb.setSeq(PalletteDao.readSeq(cursor));
						rgb.setFirst(PalletteDao.readFirst(cursor));
						rgb.setSecond(PalletteDao.readSecond(cursor));
						rgb.setThird(PalletteDao.readThird(cursor));
						rgbs[i++] = rgb;
						if(!cursor.moveToNext())
							break;
					}
					toggleDbFileFlag(true);
					OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				} else {
					OnePassLogger.w(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(count)).toString());
					toggleDbFileFlag(true);
					OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				}

			}catch(Exception e){
				OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				throw new FidoException(ShortPair.decodeString(""));
			}
		}catch(Throwable t){
			if(cursor != null) cursor.close();
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			throw t;
		}

		cursor.close();
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		return rgbs;
	}

	/**
	 * Returns the stored PNG descriptor fields for one aaid, ordered by seq, or null when none
	 * exist. It follows the same error pattern as getPalettes: FidoException for a null signature
	 * or a query error, and the cursor closed on both paths.
	 */
	public TokenRecord[] getExtensions(byte[] signature) throws FidoException{
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		if(signature == null){
			OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			throw new FidoException(RegisterIn.decodeString(""));
		}

		toggleDbFileFlag(false);

		TokenRecord[] extensions = null;
		Cursor cursor = null;
		try {
			try {
				String signatureStr = ByteArrays.toHexString(signature);
				String whereClause = new StringBuilder()
						.insert(0, ShortPair.decodeString(""))
						.append(signatureStr)
						.append(RegisterIn.decodeString("")).toString();

				final String ORDER_BY = "seq";

				cursor = db.query("", null, whereClause, null, null, null, ORDER_BY); 
				int count = cursor.getCount();

				if(count > 0){
					extensions = new TokenRecord[count];
					cursor.moveToFirst();
					int i = 0;
					while (true){
						TokenRecord extension = new TokenRecord();
						extension.setAaid(signature);
						extension.setSeq(PngHeaderCursorReader.readSeq(cursor));
						extension.setWidth(PngHeaderCursorReader.readWidth(cursor));
						extension.setHeight(PngHeaderCursorReader.readHeight(cursor));
						extension.setBitDepth(PngHeaderCursorReader.readBitDepth(cursor));
						extension.setColorType(PngHeaderCursorReader.readColorType(cursor));
						extension.setCompression(PngHeaderCursorReader.readCompression(cursor));
						extension.setFilter(PngHeaderCursorReader.readFilter(cursor));
						extension.setInterlace(PngHeaderCursorReader.readInterlace(cursor));
						extensions[i++] = extension;
						if(!cursor.moveToNext())
							break;
					}
					toggleDbFileFlag(true);
					OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				} else {
					OnePassLogger.w(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(count)).toString());
					toggleDbFileFlag(true);
					OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				}

			}catch(Exception e){
				OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				throw new FidoException(ShortPair.decodeString(""));
			}
		}catch(Throwable t){
			if(cursor != null) cursor.close();
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			throw t;
		}

		cursor.close();
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		return extensions;
	}

	/**
	 * Runs the six create statements on the handle passed in, with the live file's header restored
	 * around them.
	 */
	public void createTables(SQLiteDatabase db){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		toggleDbFileFlag(false);

		db.execSQL(AuthRecordDao.createTableSql());
		db.execSQL(CertDao.createTableSql());
		db.execSQL(PngHeaderCursorReader.createTableSql());
		db.execSQL(PalletteDao.createTableSql());
		db.execSQL(KeyInfoDao.createTableSql());
		db.execSQL(TokenDao.createTableSql());
		toggleDbFileFlag(true);

		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
	}
	
	/**
	 * Inserts one certtble row per DER entry with seq set to its index, which getCertificates
	 * later sorts by. It stops at the first failure, keeping earlier rows, and the caller must
	 * pass non-null der.
	 */
	private boolean insertCerts(SQLiteDatabase db, byte[] signature, byte[][] der){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		
		toggleDbFileFlag(false);
		for(int i = 0; i < der.length; ++i){
			ContentValues val = new ContentValues();
			val.put("aaid", signature);
			val.put("seq", i);
			val.put("cert", der[i]);
			
			try{
				long rowId = db.insertOrThrow("certtble", null, val);
				if(rowId == -1){
					OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
					toggleDbFileFlag(true);
					OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
					return false;
				}
			}catch(SQLException sqle){
				OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(sqle.getMessage())).toString());
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return false;
			}catch(Exception e){
				OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return false;
			}
		}
		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}
	
	/**
	 * Writes one authenticatortbl row. status and flag are stored as one-byte blobs, and the two
	 * attestation flags as 0 or 1, which readAuthenticatorRow reads back. Returns false on any
	 * insert failure.
	 */
	private boolean insertAuthenticator(SQLiteDatabase db, AuthRecord a){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		
		ContentValues val = new ContentValues();
		toggleDbFileFlag(false);
		val.put("aaid", a.getSignature());
		val.put("authenticatorindex", new byte[]{a.getStatus()});
		val.put("attestprivkey", a.getPublicKey());
		val.put("wrapkey", a.getNonce());
		val.put("regcounter", a.getOffset());
		val.put("authenticatorversion", a.getLength());
		val.put("authenticatortype", a.getIndex());
		val.put("maxkeyhandles", new byte[]{a.getFlag()});
		val.put("userverification", a.getTimeout());
		val.put("keyprotection", a.getType());
		val.put("matcherprotection", a.getCounter());
		val.put("tcdisplay", a.getPadding());
		val.put("authenticationalg", a.getVersion());
		val.put("publickeyalg", a.getLimit());
		val.put("contenttype", a.getData());
		
		if(a.isVerified())
			val.put("attestfull", 1);
		else
			val.put("attestfull", 0);
		if(a.isActive())
			val.put("attestsurrogate", 1);
		else
			val.put("attestsurrogate", 0);

		try{
			long rowId = db.insertOrThrow("authenticatortbl", null, val);
			if(rowId == -1){
				OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				toggleDbFileFlag(true);
				return false;
			}
		}catch(SQLException sqle){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(sqle.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * Writes one row per display descriptor with seq set to its index, storing its byte fields as
	 * one-byte blobs, and then one row per palette entry sharing that seq so getPalettes can
	 * select them per descriptor. It stops at the first failure, keeping rows already inserted.
	 */
	private boolean insertDescriptors(SQLiteDatabase db,
			byte[] signature, DisplayPNGCharacteristicsDescriptor[] d){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		toggleDbFileFlag(false);
		for(int i = 0; i < d.length; ++i){
			ContentValues val = new ContentValues();
			val.put("aaid", signature);
			val.put("seq", i);
			val.put("width", d[i].getWidth());
			val.put("height", d[i].getHeight());
			val.put("bitdepth", new byte[]{d[i].getBitDepth()});
			val.put("colortype", new byte[]{d[i].getColorType()});
			val.put("compression", new byte[]{d[i].getCompression()});
			val.put("filter", new byte[]{d[i].getFilter()});
			val.put("interlace", new byte[]{d[i].getInterlace()});

			try{
				long rowId = db.insertOrThrow("", null, val);
				if(rowId == -1){
					OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
					toggleDbFileFlag(true);
					OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
					return false;
				}
			}catch(SQLException sqle){
				OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(sqle.getMessage())).toString());
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return false;
			}catch(Exception e){
				OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return false;
			}

			ShortTriple[] rgbs = d[i].getPalette();
			if(rgbs != null){
				for(int j = 0; j < rgbs.length; ++j){
					ContentValues val1 = new ContentValues();
					val1.put("aaid", signature);
					val1.put("seq", i);
					val1.put("", rgbs[j].getFirst());
					val1.put("", rgbs[j].getSecond());
					val1.put("", rgbs[j].getThird());
					try{
						long rowId = db.insertOrThrow("pallettetbl", null, val1);
						if(rowId == -1){
							OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
							toggleDbFileFlag(true);
							OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
							return false;
						}
					}catch(SQLException sqle){
						OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(sqle.getMessage())).toString());
						toggleDbFileFlag(true);
						OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
						return false;
					}catch(Exception e){
						OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
						toggleDbFileFlag(true);
						OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
						return false;
					}
				}
			}
		}

		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * Runs six fixed statements on the given handle and then createTables.
	 */
	public void upgradeTables(SQLiteDatabase db, int oldVersion, int newVersion){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		toggleDbFileFlag(false);

		db.execSQL(RegisterIn.decodeString(""));
		db.execSQL(ShortPair.decodeString(""));
		db.execSQL(RegisterIn.decodeString(""));
		db.execSQL(ShortPair.decodeString(""));
		db.execSQL(RegisterIn.decodeString(""));
		db.execSQL(ShortPair.decodeString(""));

		// createTables also restores the live header and zeroes it again when it finishes, so the
		// header is already zeroed before the line below repeats it.
		createTables(db);

		toggleDbFileFlag(true);

		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
	}

	/**
	 * Rewrites the five value columns of the one configtble row whose aaid matches
	 * config.getCert(); zero or several matches return false.
	 */
	public boolean updateConfig(KeyRecord config){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		toggleDbFileFlag(false);
		byte[] certSeq = config.getCert();
		String certSeqHex = ByteArrays.toHexString(certSeq);
		String whereClause = new StringBuilder()
				.insert(0, RegisterIn.decodeString(""))
				.append(certSeqHex)
				.append(ShortPair.decodeString("")).toString();
		try{
			ContentValues val = new ContentValues();

			val.put("userverify", config.getType());
			val.put("tokenlifetime", config.getSize());
			val.put("passcode", config.getSig());
			val.put("tokencreationtime", config.getTimestamp());
			val.put("tokenvalue", config.getDigest());

			int rowCnt = db.update("configtble", val, whereClause, null);
			if(rowCnt != 1){
				OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return false;
			}
		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * Sets authenticatorindex as a one-byte blob, the same form insertAuthenticator writes, on the
	 * single row matching the signature hex; any other match count returns false.
	 */
	public boolean updateAuthenticatorIndex(byte[] signature, byte index){
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));

		toggleDbFileFlag(false);
		String signatureHex = ByteArrays.toHexString(signature);
		String whereClause = new StringBuilder()
				.insert(0, ShortPair.decodeString(""))
				.append(signatureHex)
				.append(RegisterIn.decodeString("")).toString();
		try{
			ContentValues val = new ContentValues();
			val.put("authenticatorindex", new byte[]{index});
			int rowCnt = db.update("authenticatortbl", val, whereClause, null);
			if(rowCnt != 1){
				OnePassLogger.w(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
				return false;
			}
		}catch(Exception e){
			OnePassLogger.e(TAG, ShortPair.decodeString(""), (new StringBuilder().insert(0, RegisterIn.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
			return false;
		}

		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, ShortPair.decodeString(""), RegisterIn.decodeString(""));
		return true;
	}

	/**
	 * Selects the row by the record's current aaid and keyid and rewrites all four columns, so
	 * only khaccesstoken and signcounter actually change. Exactly one row must match.
	 */
	public boolean updateKeyInfo(AttestationRecord di){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		String aaidHex = ByteArrays.toHexString(di.getHeader());
		String keyidHex = ByteArrays.toHexString(di.getPayload());
		String whereClause = new StringBuilder()
				.insert(0, RegisterIn.decodeString(""))
				.append(aaidHex)
				.append(ShortPair.decodeString(""))
				.append("keyid")
				.append(RegisterIn.decodeString(""))
				.append(keyidHex)
				.append(ShortPair.decodeString("")).toString();

		toggleDbFileFlag(false);
		try{
			ContentValues val = new ContentValues();

			val.put("aaid", di.getHeader());
			val.put("keyid", di.getPayload());
			val.put("khaccesstoken", di.getKey());
			val.put("signcounter", di.getCount());

			int rowCnt = db.update("keyinfotbl", val, whereClause, null);
			if(rowCnt != 1){
				OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return false;
			}
		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * Replaces regcounter on the single authenticator row matching the signature hex; zero or
	 * several matches return false.
	 */
	public boolean updateRegCounter(byte[] signature, int regCounter){
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));

		String signatureHex = ByteArrays.toHexString(signature);
		String whereClause = new StringBuilder().insert(0, RegisterIn.decodeString("")).append(signatureHex).append(ShortPair.decodeString("")).toString();

		toggleDbFileFlag(false);

		try{
			ContentValues val = new ContentValues();
			val.put("regcounter", regCounter);
			int rowCnt = db.update("authenticatortbl", val, whereClause, null);

			if(rowCnt != 1){
				OnePassLogger.w(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				toggleDbFileFlag(true);
				OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
				return false;
			}
		}catch(Exception e){
			OnePassLogger.e(TAG, RegisterIn.decodeString(""), (new StringBuilder().insert(0, ShortPair.decodeString("")).append(e.getMessage())).toString());
			toggleDbFileFlag(true);
			OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
			return false;
		}

		toggleDbFileFlag(true);
		OnePassLogger.d(TAG, RegisterIn.decodeString(""), ShortPair.decodeString(""));
		return true;
	}

	/**
	 * Called only by releaseInstance; afterwards any method that resolves a path or asset needs
	 * setContext or getInstance first.
	 */
	private void clearContext() {
		OnePassLogger.d(TAG, "release", RegisterIn.decodeString(""));

		this.context = null;

		OnePassLogger.d(TAG, "release", ShortPair.decodeString(""));
	}
}
