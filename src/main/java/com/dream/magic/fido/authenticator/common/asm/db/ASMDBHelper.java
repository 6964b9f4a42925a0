/*
 * Keeps the ASM's local SQLite store behind one shared helper. The store has three tables:
 * authenticator descriptions keyed by aaid, registrations (key handles, key ids, certificates)
 * tied to an aaid by a cascading foreign key, and a config table holding tokens and the next
 * authenticator index. Callers get the instance through getInstance. Every data method then goes
 * through getDB, which reopens the connection on demand and turns on foreign key enforcement.
 * Public data methods are synchronized and also hold a one-permit semaphore, which close() takes
 * too, so closing waits for a running query. Most data methods log failures and return null,
 * false, 0 or -1 instead of throwing.
 */
package com.dream.magic.fido.authenticator.common.asm.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public class ASMDBHelper extends SQLiteOpenHelper
{
	private static final String TAG = ASMDBHelper.class.getSimpleName();
	
	private static final String DB_NAME = "asm.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade the next time it opens an existing file
	 * at a lower version.
	 */
	private static final int DB_VERSION = 2;
	/**
	 * One-permit semaphore guarding the connection. close() is not synchronized, so this permit is
	 * what stops it from closing m_db under a running query. Every data method acquires it and
	 * releases it in finally.
	 */
	private final Semaphore lock = new Semaphore(1); 
	/**
	 * Process-wide singleton, set and cleared only inside the synchronized static methods below.
	 */
	private static ASMDBHelper dbHelper = null;
	/**
	 * Opened eagerly while the object is built. Java runs this initializer after the
	 * SQLiteOpenHelper constructor returns, so the file is opened (running onCreate or onUpgrade
	 * if needed) during construction. lock is declared above and therefore already exists when
	 * getDB runs.
	 */
	private SQLiteDatabase m_db = getDB();
	/**
	 * Filled by getKFIDODelCert with the aaid and keyid of the last row it matched and read back
	 * through the two getters. The values stay until the next match, so read them right after that
	 * call.
	 */
	private String m_delAAID = null;
	private String m_delKeyID = null;
	public static String dbErrorMsg = "";
	
	
	/**
	 * Private, so instances come only from getInstance. The throws clause is required because the
	 * m_db field initializer calls getDB, which declares Exception.
	 */
	private ASMDBHelper(Context context) throws Exception
	{
		super(context, DB_NAME, null, DB_VERSION);
	}
	
	public static String getDBName()
	{
		return DB_NAME;
	}
	
	/**
	 * Builds the singleton on the first call. Later calls ignore the context passed and return the
	 * same instance until releaseInstance clears it.
	 */
	public static synchronized ASMDBHelper getInstance(Context context) throws Exception
	{
		if ( dbHelper == null )
		{
			dbHelper = new ASMDBHelper(context);
			FidoLogger.info(TAG, "ASM Auth DB");
		}
		
		return dbHelper;
		
	}
	
	/**
	 * Closes the connection and drops the singleton, so the next getInstance builds a new helper
	 * and reopens the file.
	 */
	public static synchronized void releaseInstance()
	{
		if ( dbHelper != null )
		{
			dbHelper.close();
		}
		
		dbHelper = null;
	}
	
	/**
	 * Called by SQLiteOpenHelper when asm.db doesn't exist yet, and directly by onResetAsmDB after
	 * the tables are dropped. Builds the three tables and two indexes, then runs the initial
	 * configtbl statement from ASMConfigReader. The config readers below expect that table to hold
	 * exactly one row.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		String sql = "";

		FidoLogger.info(TAG, "ASM DB onCreate");

		// create authenticatorinfotbl
		sql = "CREATE TABLE authenticatorinfotbl "
				+ "( aaid TEXT NOT NULL, " // 0
				+ "authenticatorindex SHORT NOT NULL, " // 1
				+ "asmversions TEXT NOT NULL, " // 2
				+ "isuserenrolled INTEGER NOT NULL, " // 3
				+ "hassettings INTEGER NOT NULL, " // 4
				+ "assertionscheme TEXT NOT NULL, " // 5
				+ "authenticationalg SHORT NOT NULL, " // 6
				+ "attestationtypes TEXT NOT NULL, " // 7
				+ "userverification INTEGER NOT NULL, " // 8
				+ "keyprotection SHORT NOT NULL, " // 9
				+ "matcherprotection SHORT NOT NULL, " // 10
				+ "attachmenthint SHORT NOT NULL, " // 11
				+ "issecondfactoronly INTEGER NOT NULL, " // 12
				+ "isroamingauthenticator INTEGER NOT NULL, " // 13
				+ "supportedextensionids TEXT, " // 14
				+ "tcdisplay SHORT NOT NULL, " // 15
				+ "tccontenttype TEXT, " // 16
				+ "tcpngs TEXT, " // 17
				+ "title TEXT, " // 18
				+ "description TEXT, " // 19
				+ "icon TEXT, " // 20
				+ "CONSTRAINT sqlite_autoindex_authenticatortbl_1 PRIMARY KEY (aaid));";

		// The PRIMARY KEY on aaid makes a second insert of the same aaid fail, which
		// insertASMAuthenticator reports as false.
		db.execSQL(sql);
		
		// create registerinfotbl
		sql = "CREATE TABLE registerinfotbl "
				+ "( aaid TEXT NOT NULL CONSTRAINT aaid_foreignkey REFERENCES authenticatorInfotbl(aaid) ON DELETE CASCADE, " // 0
				+ "callerid TEXT NOT NULL, " // 1
				+ "personaid TEXT NOT NULL, " // 2
				+ "appid TEXT NOT NULL, " // 3
				+ "keyhandle TEXT, " // 4
				+ "keyid TEXT, " // 5
				+ "username TEXT, " // 6
				+ "currenttimestamp INTEGER NOT NULL, " // 7
				+ "signcert TEXT, " // 8
				+ "kmcert TEXT);"; // 9

		db.execSQL(sql);
		
		// Indexes on aaid and appid back the lookups below, most of which filter on one or both
		// columns.
		sql = "CREATE INDEX [aaid_idx] ON [registerinfotbl] ([aaid]);";
		db.execSQL(sql);
		sql = "CREATE INDEX [appid_idx] ON [registerinfotbl] ([appid]);";
		db.execSQL(sql);
		
		
		// 테이블 생성
		sql = "CREATE TABLE configtbl ( asmtoken BLOB(32), authindex INTEGER DEFAULT 1, uvtoken BLOB);"; 
		// configtbl has no key. Keeping it to one row depends on the init statement and on the
		// config methods below only ever updating it.
		db.execSQL(sql);
		
		sql = ASMConfigReader.getInitConfigSql();
		db.execSQL(sql);
	}

	/**
	 * Runs for any version increase, whatever oldVer and newVer are, and adds the username column
	 * to registerinfotbl.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) 
	{
		String sql = "ALTER TABLE registerinfotbl ADD COLUMN username TEXT";
		db.execSQL(sql);
	}
	
	/**
	 * Drops all three tables and rebuilds them through onCreate. Every authenticator, registration
	 * and config value is lost, and the config row comes back in its initial state.
	 */
	public synchronized void onResetAsmDB() throws Exception
	{
		String sql = "";
		
		sql = "DROP TABLE IF EXISTS authenticatorinfotbl";
		getDB().execSQL(sql);

		sql = "DROP TABLE IF EXISTS registerinfotbl";
		getDB().execSQL(sql);
		
		sql = "DROP TABLE IF EXISTS configtbl";
		getDB().execSQL(sql);

		// DB 새로 생성
		onCreate(getDB());
	}

	/**
	 * These transaction wrappers don't take the semaphore, so the data methods called between them
	 * still can. Use the usual SQLite order: begin, mark successful when all steps worked, then
	 * end in a finally; ending commits only if the success mark was set.
	 */
	public synchronized void beginTransaction() throws Exception
	{
		getDB().beginTransaction();
	}
	
	public synchronized void setTransactionSuccessful() throws Exception
	{
		getDB().setTransactionSuccessful();
	}
	
	public synchronized void endTransaction() throws Exception
	{
		getDB().endTransaction();
	}
	
	/**
	 * Reports true when no connection is cached, without opening one; otherwise asks the open
	 * connection whether a transaction is active.
	 */
	public synchronized boolean isTransaction() throws Exception
	{
		if ( m_db == null )
			return true;
		else
			return getDB().inTransaction();
	}
	
	private synchronized SQLiteDatabase getDB() throws Exception
	{
		String errMsg = "";
		try
		{
			if ( m_db == null )
			{
					errMsg = "m_db is null ";
					m_db = getWritableDatabase();
					m_db.execSQL("PRAGMA foreign_keys=ON;");

			}
			else
			{
				if( !m_db.isOpen() )
				{
					errMsg = "m_db doesn't open ";
					m_db = getWritableDatabase();
					m_db.execSQL("PRAGMA foreign_keys=ON;");
				}
			}
		}
		catch( Exception e )
		{
			FidoLogger.error(TAG, errMsg + e.getMessage());
			throw e;
		}
		
		return m_db;
	}
	
	/**
	 * Waits on the semaphore so it cannot close m_db in the middle of a data method. Clearing m_db
	 * makes the next getDB call reopen. Errors, including an interrupted wait, are only logged.
	 */
	@Override
	public void close()
	{
		boolean acquired = false;
		try
		{
			this.lock.acquire();
			acquired = true;
			
			if ( m_db != null )
				m_db.close();
			m_db = null;
		}
		catch (Exception e)
		{
			FidoLogger.debug(TAG, e.getMessage());
		}
		finally 
		{
			// Releases only a permit that was actually taken, so an interrupted acquire doesn't
			// add an extra permit.
			if ( acquired )
				this.lock.release();
		}
	}

	// Builds an authenticator from the current cursor row
	private synchronized ASMAuthenticator getASMAuthenticator(Cursor cursor)
	{
		// Callers hold the lock and have already moved the cursor onto a row fetched with all
		// columns. Each flag becomes true only for a stored 1, the value insertASMAuthenticator
		// writes for true.
		ASMAuthenticator authenticator = new ASMAuthenticator();
		
		authenticator.setAAID(cursor.getString(cursor.getColumnIndex("aaid")));
		authenticator.setAuthenticatorIndex(cursor.getShort(cursor.getColumnIndex("authenticatorindex")));
		authenticator.setAsmVersions(cursor.getString(cursor.getColumnIndex("asmversions")));
		authenticator.setUserEnrolled(cursor.getInt(cursor.getColumnIndex("isuserenrolled")) == 1);
		authenticator.setHasSettings(cursor.getInt(cursor.getColumnIndex("hassettings")) == 1);
		authenticator.setAssertionscheme(cursor.getString(cursor.getColumnIndex("assertionscheme")));
		authenticator.setAuthenticationAlg(cursor.getShort(cursor.getColumnIndex("authenticationalg")));
		authenticator.setAttestationTypes(cursor.getString(cursor.getColumnIndex("attestationtypes")));
		authenticator.setUserVerification(cursor.getInt(cursor.getColumnIndex("userverification")));
		authenticator.setKeyProtection(cursor.getShort(cursor.getColumnIndex("keyprotection")));
		authenticator.setMatcherProtection(cursor.getShort(cursor.getColumnIndex("matcherprotection")));
		authenticator.setAttachmentHint(cursor.getShort(cursor.getColumnIndex("attachmenthint")));
		authenticator.setSecondFactorOnly(cursor.getInt(cursor.getColumnIndex("issecondfactoronly")) == 1);
		authenticator.setRoamingAuthenticator(cursor.getInt(cursor.getColumnIndex("isroamingauthenticator")) == 1);
		authenticator.setSupportedExtensionIds(cursor.getString(cursor.getColumnIndex("supportedextensionids")));
		authenticator.setTCDisplay(cursor.getShort(cursor.getColumnIndex("tcdisplay")));
		authenticator.setTCContentType(cursor.getString(cursor.getColumnIndex("tccontenttype")));
		authenticator.setTCPNGs(cursor.getString(cursor.getColumnIndex("tcpngs")));
		authenticator.setTitle(cursor.getString(cursor.getColumnIndex("title")));
		authenticator.setDescription(cursor.getString(cursor.getColumnIndex("description")));
		authenticator.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
		
		return authenticator;
	}

	/**
	 * Writes one authenticatorinfotbl row. insertOrThrow turns a constraint failure, such as an
	 * aaid already present, into an exception; the catch logs it and the method returns false. A
	 * -1 result also gives false.
	 */
	public synchronized boolean insertASMAuthenticator(ASMAuthenticator authenticator)
	{
		try
		{
			this.lock.acquire();
			
			ContentValues values = new ContentValues();
			
			values.put("aaid",      		        authenticator.getAAID());
			values.put("authenticatorindex", 	    authenticator.getAuthenticatorIndex());
			values.put("asmversions",       		authenticator.getAsmVersions());
			// Booleans are stored as 1 or 0 in the INTEGER flag columns, which
			// getASMAuthenticator(Cursor) reads back by comparing with 1.
			if ( authenticator.isUserEnrolled() )
				values.put("isuserenrolled",	    1);
			else
				values.put("isuserenrolled",	    0);
			if ( authenticator.isHasSettings() )
				values.put("hassettings",	    	1);
			else
				values.put("hassettings",	       	0);
			values.put("assertionscheme",			authenticator.getAssertionscheme());
			values.put("authenticationalg",	       	authenticator.getAuthenticationAlg());
			values.put("attestationtypes",			authenticator.getAttestationTypes());
			values.put("userverification",			authenticator.getUserVerification());
			values.put("keyprotection",				authenticator.getKeyProtection());
			values.put("matcherprotection",			authenticator.getMatcherProtection());
			// attachmenthint goes in as an int while the other short fields go in as shorts;
			// SQLite stores both as integers.
			values.put("attachmenthint",			(int) authenticator.getAttachmentHint());
			if ( authenticator.isSecondFactorOnly() )
				values.put("issecondfactoronly",	1);
			else
				values.put("issecondfactoronly",	0);
			if ( authenticator.isRoamingAuthenticator() )
				values.put("isroamingauthenticator",1);
			else
				values.put("isroamingauthenticator",0);

			// Nullable text columns are put only when set, so an unset value is stored as NULL.
			String supportedExtensionIds = authenticator.getSupportedExtensionIds();
			if ( supportedExtensionIds != null )
				values.put("supportedextensionids", supportedExtensionIds);

			values.put("tcdisplay",			    	authenticator.getTCDisplay());
			String tcContentType = authenticator.getTCContentType();
			if ( tcContentType != null )
				values.put("tccontenttype", tcContentType);
			String tcPngs = authenticator.getTCPNGs();
			if ( tcPngs != null )
				values.put("tcpngs", tcPngs);
			String title = authenticator.getTitle();
			if ( title != null )
				values.put("title", title);
			String description = authenticator.getDescription();
			if ( description != null )
				values.put("description", description);
			String icon = authenticator.getIcon();
			if ( icon != null )
				values.put("icon", icon);

			long result = getDB().insertOrThrow("authenticatorinfotbl", null, values);
			
			if ( result == -1 )
				return false;
			else
				return true;
		}
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			this.lock.release();
		}
		
		return false;
	}
	
	/**
	 * Adds one registration row. No constraint stops two rows with the same appid and keyid; the
	 * single-row lookups below log that case and return null.
	 */
	public synchronized boolean insertRegisterInfo(ASMRegisterInfo registerInfo)
	{
		try
		{
			this.lock.acquire();
		
			ContentValues values = new ContentValues();
			values.put("aaid",      		 			registerInfo.getAAID());
			values.put("callerid", 	    				registerInfo.getCallerId());
			values.put("personaid",    	    	   		registerInfo.getPersonaId());
			values.put("appid",   			    		registerInfo.getAppId());
			values.put("keyhandle",	    	   		    registerInfo.getKeyHandle());
			values.put("keyid",			    	        registerInfo.getKeyId());
			values.put("username",	 		    	    registerInfo.getUserName());
			values.put("currenttimestamp",	     	    registerInfo.getCurrentTimeStamp());
			// kmcert is written only together with a signcert. A registration with a kmCert but no
			// signCert stores neither certificate.
			String signCert = registerInfo.getSignCert();
			if ( signCert != null )
			{
				values.put("signcert", signCert);
				String kmCert = registerInfo.getKmCert();
				if ( kmCert != null )
					values.put("kmcert", kmCert);
			}

			long result = getDB().insertOrThrow("registerinfotbl", null, values);
			
			if ( result == -1 )
				return false;
			else
				return true;
		}
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			this.lock.release();
		}
		
		return false;
	}
	
	/**
	 * Returns the authenticator only when exactly one row matches; otherwise it logs and returns
	 * null. String.valueOf turns a null aaid into the text "null", which then matches only an aaid
	 * literally spelled that way.
	 */
	public synchronized ASMAuthenticator getASMAuthenticator(String aaid)
	{
		Cursor cursor = null;
		
		try
		{
			this.lock.acquire();
	
			String where = "aaid = ?";
			cursor = getDB().query("authenticatorinfotbl", null, where, new String[] { String.valueOf(aaid) }, null, null, null);
			
			if ( cursor.getCount() == 1 )
			{
				cursor.moveToFirst();
				ASMAuthenticator asmAuthenticator = getASMAuthenticator(cursor);
				return asmAuthenticator;
			}
			else
			{
				FidoLogger.error(TAG,"getAuthenticator : " + aaid + " 인증장치가 조회되지 않음");
			}
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			this.lock.release();
		}
		
		return null;
	}
	
	/**
	 * Same contract as the aaid lookup but keyed on authenticatorindex, which has no unique
	 * constraint, so two rows with the same index also give null. The number is placed directly in
	 * the where clause; index 3 gives "authenticatorindex = 3".
	 */
	public synchronized ASMAuthenticator getASMAuthenticator(short authenticatorIndex)
	{
		Cursor cursor = null;
		
		try
		{
			this.lock.acquire();
		
			String where = "authenticatorindex = " + authenticatorIndex;
			cursor = getDB().query("authenticatorinfotbl", null, where, null, null, null, null);
			
			if ( cursor.getCount() == 1 )
			{
				cursor.moveToFirst();
				ASMAuthenticator asmAuthenticator = getASMAuthenticator(cursor);
				return asmAuthenticator;
			}
			else
			{
				FidoLogger.error(TAG,"getAuthenticator : " + authenticatorIndex + "인덱스 인증장치가 조회되지 않음");
			}
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			this.lock.release();
		}
		
		return null;
	}
	
	/**
	 * Returns every authenticator ordered by aaid. When the table is empty or the query fails it
	 * returns null, not an empty array.
	 */
	public synchronized ASMAuthenticator[] getAllAuthenticators()
	{
		Cursor cursor = null;
		
		try
		{
			this.lock.acquire();
			cursor = getDB().query("authenticatorinfotbl", null, null, null, null, null, "aaid");
			
			int cnt = cursor.getCount();
			if ( cnt > 0 )
			{
				List<ASMAuthenticator> authList = new ArrayList<ASMAuthenticator>();

				cursor.moveToFirst();
				do
				{
					authList.add(getASMAuthenticator(cursor));
				}
				while ( cursor.moveToNext() );
				
				// cnt matches the list size, so toArray fills the presized array in place.
				return authList.toArray(new ASMAuthenticator[cnt]);
			}
			else
			{
				FidoLogger.debug(TAG,"getAllAuthenticators : 등록된 인증장치가 없음");
			}
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			this.lock.release();
		}
		
		return null;
	}
	
	/**
	 * Collects the key handle of every registration that matches all four ids, in storage order.
	 * No match gives null. The array is sized from getCount and filled one row per pass.
	 */
	public synchronized String[] getKeyHandles(String aaid, String appId, String callerId, String personaId)
	{
		Cursor cursor = null;
		
		try
		{
			this.lock.acquire();
			
			String where = "aaid = ? and appid = ? and callerid = ? and personaid = ?";
			String[] whereArgs = { String.valueOf(aaid), String.valueOf(appId), String.valueOf(callerId), String.valueOf(personaId) };
			cursor = getDB().query("registerinfotbl", null, where, whereArgs, null, null, null);
			if ( cursor.moveToFirst() )
			{
				String[] keyHandles = new String[cursor.getCount()];

				int i = 0;
				do
				{
					keyHandles[i++] = RegisterInfoReader.getKeyHandle(cursor);
				}
				while ( cursor.moveToNext() );
				
				return keyHandles;
			}
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			this.lock.release();
		}
		
		return null;
	}
	
	/**
	 * Returns the key handle only for a single match. Zero matches return null quietly, and two or
	 * more are logged and also return null, so the result alone doesn't tell the cases apart.
	 */
	public synchronized String getKeyHandle(String aaid, String appId, String callerId, String personaId, String keyId)
	{
		Cursor cursor = null;
		
		try
		{
			this.lock.acquire();
			
			String where = "aaid = ? and appid = ? and callerid = ? and personaid = ? and keyid = ?";
			String[] whereArgs = { String.valueOf(aaid), String.valueOf(appId), String.valueOf(callerId), String.valueOf(personaId), String.valueOf(keyId) };
			cursor = getDB().query("registerinfotbl", null, where, whereArgs, null, null, null);
			
			int cnt = cursor.getCount();
			if ( cnt == 1 )
			{
				cursor.moveToFirst();
				return RegisterInfoReader.getKeyHandle(cursor);
			}
			else if ( cnt == 0 )
			{
				// 조회되는 keyid 없음
			}
			else
			{	// error - 2개 이상의 키핸들이 조회됨
				FidoLogger.error(TAG,"getASMRegisterInfo :  AppId (" + appId + "), KeyId (" + keyId + ")에 해당하는 KeyHandle이 2개 이상임");
			}
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			this.lock.release();
		}
		
		return null;
	}
	
	/**
	 * Lists the keyid of every registration for the aaid and appid. Entries may be null because
	 * keyid is nullable. Returns null when there are none.
	 */
	public synchronized String[] getKeyIds(String aaid, String appId)
	{
		Cursor cursor = null;
		
		try
		{
			this.lock.acquire();
			
			String where = "aaid = ? and appid = ?";
			String[] whereArgs = { String.valueOf(aaid), String.valueOf(appId) };
			cursor = getDB().query("registerinfotbl", null, where, whereArgs, null, null, null);
			if ( cursor.moveToFirst() )
			{
				String[] keyIds = new String[cursor.getCount()];

				int i = 0;
				do
				{
					keyIds[i++] = RegisterInfoReader.getKeyId(cursor);
				}
				while ( cursor.moveToNext() );
				
				return keyIds;
			}
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			this.lock.release();
		}
		
		return null;
	}
	
	/**
	 * Writes each entry's key handle onto rows matched by its keyid, appid and aaid, reusing one
	 * ContentValues and overwriting keyhandle on each pass. update returns the number of rows
	 * changed, so an entry that matches nothing gives 0 and the loop goes on. false comes only
	 * from -1 or an exception, and entries written before that stay written since no transaction
	 * is opened here.
	 */
	public synchronized boolean updateRegisterInfo(ASMRegisterInfo[] registerInfoList)
	{
		int result = 0;
		
		try
		{
			this.lock.acquire();
			
			ContentValues values = new ContentValues();
			for ( ASMRegisterInfo registerInfo : registerInfoList )
			{
				values.put("keyhandle", registerInfo.getKeyHandle());
				
				String where = "keyid = ? AND appid = ? AND aaid = ?";
				String[] whereArgs = { String.valueOf(registerInfo.getKeyId()), String.valueOf(registerInfo.getAppId()), String.valueOf(registerInfo.getAAID()) };
				result = getDB().update("registerinfotbl", values, where, whereArgs);
				
				if ( result == -1 )
					return false;
			}
				
			return true;
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			this.lock.release();
		}
		
		return false;
	}
	
	/**
	 * True only when exactly one row changed; an unknown aaid changes none and gives false. result
	 * stays 0 if the update throws.
	 */
	public synchronized boolean updateAuthenticatorIndex(String aaid, short authenticatorIndex)
	{
		long result = 0;

		try 
		{
			lock.acquire();

			ContentValues values = new ContentValues();

			String where = "aaid = ?";
			values.put("authenticatorindex", authenticatorIndex);
			result = getDB().update("authenticatorinfotbl", values, where, new String[] { String.valueOf(aaid) });
		} 
		catch (Exception e)
		{
			FidoLogger.error(TAG, e.getMessage());
		} 
		finally
		{
			lock.release();
		}

		if (result == 1)
			return true;
		else
			return false;
	}
	
	/**
	 * Counts every registration row, whether or not its keyhandle is null. It returns 0 both for
	 * an empty table and on error.
	 */
	public synchronized int getKeyHandlesCount()
	{
		Cursor cursor = null;
		
		try 
		{
			lock.acquire();

			String query = "SELECT keyhandle FROM registerinfotbl";
			cursor = getDB().rawQuery(query, null);

			if (!cursor.moveToFirst())
			{
				FidoLogger.debug(TAG, "KeyHandle Count is Zero");
				return 0;
			} 
			else 
			{
				int cnt = cursor.getCount();
				FidoLogger.debug(TAG, "KeyHandle Count " + cnt);
				return cnt;
			}
		} 
		catch (Exception e) 
		{
			FidoLogger.error(TAG,e.getMessage());
		} 
		finally 
		{
			if (cursor != null)
				cursor.close();
			
			lock.release();
		}
		
		return 0;
	}

	public synchronized String[][] getAllKeyHandleAndAAID()
	{
		Cursor cursor = null;

		try 
		{
			lock.acquire();

			String query = "SELECT  keyhandle, aaid FROM registerinfotbl";
			cursor = getWritableDatabase().rawQuery(query, null);

			if (cursor.moveToFirst()) 
			{
				String[][] keyhandleListAndAAIDList = new String[cursor.getCount()][2];
				int temp = 0;
				do {
					keyhandleListAndAAIDList[temp][0] = RegisterInfoReader.getKeyHandle(cursor);
					keyhandleListAndAAIDList[temp][1] = RegisterInfoReader.getAAID(cursor);
					temp++;

				}while (cursor.moveToNext());

				return keyhandleListAndAAIDList;
			} 
			else
				return null;
		} 
		catch (Exception e) 
		{
			FidoLogger.error(TAG,e.getMessage());
		} 
		finally 
		{
			if (cursor != null) 
				cursor.close();
			
			lock.release();
		}
		
		return null;
	}
	/**
	 * Same as getAllKeyHandleAndAAID, but each row is [keyhandle, aaid, signcert].
	 */
	public synchronized String[][] getAllKeyHandleAAIDSignCert() {
		Cursor cursor = null;

		try {
			lock.acquire();

			String query = "SELECT  keyhandle, aaid , signcert FROM registerinfotbl";
			cursor = getWritableDatabase().rawQuery(query, null);

			if (cursor.moveToFirst()) {
				String[][] keyhandleListAndAAIDList = new String[cursor.getCount()][3];
				int temp = 0;
				do {
					keyhandleListAndAAIDList[temp][0] = RegisterInfoReader.getKeyHandle(cursor);
					keyhandleListAndAAIDList[temp][1] = RegisterInfoReader.getAAID(cursor);
					keyhandleListAndAAIDList[temp][2] = RegisterInfoReader.getSignCert(cursor);
					temp++;

				}while (cursor.moveToNext());

				return keyhandleListAndAAIDList;
			} else {
				return null;
			}
		} catch (Exception e) {
			FidoLogger.error(TAG,e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			lock.release();
		}
		return null;
	}

	/**
	 * One [signcert, aaid] pair per registration, without deduplication; null when the table is
	 * empty.
	 */
	public synchronized String[][] getSignCertAndAAID()
	{
		Cursor cursor = null;

		try 
		{
			lock.acquire();

			String query = "SELECT signcert, aaid FROM registerinfotbl";
			cursor = getWritableDatabase().rawQuery(query, null);

			if (cursor.moveToFirst()) 
			{
				String[][] kmCertCounterFinger = new String[cursor.getCount()][2];
				int temp = 0;
				do {
					kmCertCounterFinger[temp][0] = RegisterInfoReader.getSignCert(cursor);
					kmCertCounterFinger[temp][1] = RegisterInfoReader.getAAID(cursor);
					temp++;
				}while (cursor.moveToNext());

				return kmCertCounterFinger;
			} 
			else
				return null;
		} 
		catch (Exception e) 
		{
			FidoLogger.error(TAG,e.getMessage());
		} 
		finally 
		{
			if (cursor != null) 
				cursor.close();
			
			lock.release();
		}
		
		return null;
	}

	/**
	 * Both getters return what the last matching getKFIDODelCert call left, or null before any
	 * match.
	 */
	public synchronized String getdeleteAAID()
	{
		return m_delAAID;
	}

	public synchronized String getdeleteKeyID() 
	{
		return m_delKeyID;
	}

	/**
	 * Counts registrations for an aaid and signcert and records the aaid and keyid of the last
	 * matching row. Returns the count, or -1 when nothing matches or the query fails; in those
	 * cases the stored ids are left unchanged. Example: three rows match, so it returns 3 and the
	 * fields hold the third row's ids.
	 */
	public synchronized int getKFIDODelCert(String aaid, String signCert)
	{
		Cursor cursor = null;

		try
		{
			lock.acquire();
			String whereClause = "aaid = ? and signcert = ?";
			String[] whereArgs = { String.valueOf(aaid), String.valueOf(signCert) };
			cursor = getDB().query("registerinfotbl", null, whereClause, whereArgs, null, null, null);

			int cnt = 0;

			if ( cursor.moveToFirst() )
			{
				do 
				{
					// getCount is the same on every pass, so cnt is simply the total. The loop's
					// real effect is leaving the last row's ids in the fields.
					cnt = cursor.getCount();
					m_delAAID = RegisterInfoReader.getAAID(cursor);
					m_delKeyID = RegisterInfoReader.getKeyId(cursor);
				}
				while ( cursor.moveToNext() );	
				
				return cnt;
			} 
			else
			{
				return -1;
			}
		} 
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		} 
		finally
		{
			if (cursor != null)
				cursor.close();
			
			lock.release();
		}
		
		return -1;
	}

	/**
	 * Deletes registrations by aaid and keyid, returning false on a null argument without touching
	 * the table. true means the delete ran, not that a row was removed.
	 */
	public synchronized boolean kFIDODelASMRegisterInfo(String aaid, String keyId) 
	{
		try
		{
			lock.acquire();
			
			if ( aaid == null )
			{
				FidoLogger.error(TAG,"deleteASMRegisterInfo : AAId가 null임");
				return false;
			}
			if ( keyId == null )
			{
				FidoLogger.error(TAG,"deleteASMRegisterInfo : keyId가 null임");
				return false;
			}
			
			String whereClause = "aaid = ? and keyid = ?";
			getDB().delete("registerinfotbl", whereClause, new String[] { aaid, keyId });
		} 
		catch (Exception e) 
		{
			FidoLogger.error(TAG,e.getMessage());
			return false;
		} 
		finally 
		{
			lock.release();
		}
		
		return true;
	}

	/**
	 * Deletes every registration under the aaid and returns true even when none existed.
	 */
	public synchronized boolean kFIDODelASMRegisterInfo(String aaid) 
	{
		try
		{
			lock.acquire();
			
			if ( aaid == null )
			{
				FidoLogger.error(TAG,"deleteASMRegisterInfo : AAId가 null임");
				return false;
			}

			String whereClause = "aaid = ?";
			getDB().delete("registerinfotbl", whereClause, new String[] { aaid });
		} 
		catch (Exception e) 
		{
			FidoLogger.error(TAG,e.getMessage());
			return false;
		} 
		finally 
		{
			lock.release();
		}
		
		return true;
	}

	/**
	 * Returns the signcert of the first row matching aaid, appid and keyhandle, or null; further
	 * matches are ignored.
	 */
	public synchronized String getSignCertByKeyHandle(String aaid, String appId, String keyHandle) 
	{
		Cursor cursor = null;
		
		try
		{
			lock.acquire();
			
			String whereClause = "aaid = ? and appid = ? and keyhandle = ?";
			String[] whereArgs = { String.valueOf(aaid), String.valueOf(appId), String.valueOf(keyHandle) };
			
			cursor = getDB().query("registerinfotbl", null, whereClause, whereArgs, null, null, null);

			if ( cursor.moveToFirst() )
			{
				return RegisterInfoReader.getSignCert(cursor);
			} 
		} 
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		} 
		finally
		{
			if (cursor != null)
				cursor.close();
			
			lock.release();
		}
		
		return null;
	}

	/**
	 * Same as getSignCertByKeyHandle, but the registration is matched by keyid instead of
	 * keyhandle.
	 */
	public synchronized String getSignCertByKeyId(String aaid, String appId, String keyId) 
	{
		Cursor cursor = null;
		
		try
		{
			lock.acquire();
			
			String whereClause = "aaid = ? and appid = ? and keyid = ?";
			String[] whereArgs = { String.valueOf(aaid), String.valueOf(appId), String.valueOf(keyId) };
			
			cursor = getDB().query("registerinfotbl", null, whereClause, whereArgs, null, null, null);

			if ( cursor.moveToFirst() )
			{
				return RegisterInfoReader.getSignCert(cursor);
			} 
		} 
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		} 
		finally
		{
			if (cursor != null)
				cursor.close();
			
			lock.release();
		}
		
		return null;
	}

	/**
	 * Distinct appid values for one caller and persona under an aaid. The leading true makes the
	 * query SELECT DISTINCT, so an app registered twice appears once.
	 */
	public synchronized String[] getAppIds(String aaid, String callerId, String personaId)
	{
		Cursor cursor = null;
		
		try
		{
			lock.acquire();
			
			String where = "aaid = ? and callerid = ? and personaid = ?";
			String[] whereArgs = { String.valueOf(aaid), String.valueOf(callerId), String.valueOf(personaId) };
			String[] columns = { "appid" };
			cursor = getDB().query(true, "registerinfotbl", columns, where, whereArgs, null, null, null, null);
			
			if ( cursor.moveToFirst() )
			{
				String[] appIds = new String[cursor.getCount()];
				int i = 0;
				do
				{
					appIds[i++] = RegisterInfoReader.getAppId(cursor);
				}
				while ( cursor.moveToNext() );
				
				return appIds;
			}
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			this.lock.release();
		}
		
		return null;
	}

	/**
	 * Finds the single registration for appid and keyid across all authenticators. The result
	 * carries the ids, key handle and timestamp; username and the certificates are not read.
	 */
	public synchronized ASMRegisterInfo getASMRegisterInfo(String appId, String keyId)
	{
		Cursor cursor = null;
		
		try
		{
			this.lock.acquire();
			
			if ( appId == null )
			{
				FidoLogger.error(TAG,"getASMRegisterInfo : appId가 null임");
				return null;
			}
			if ( keyId == null )
			{
				FidoLogger.error(TAG,"getASMRegisterInfo : keyId가 null임");
				return null;
			}
			
			String where = "appid = ? and keyid = ?";
			cursor = getDB().query("registerinfotbl", null, where, new String[] { appId, keyId }, null, null, null);
			
			int cnt = cursor.getCount();
			// Zero rows returns before the logging branch, so only duplicate matches reach the
			// error log.
			if (cnt == 0)
				return null;
			else if ( cnt == 1 )
			{
				// 정상
				cursor.moveToFirst();
				ASMRegisterInfo registerInfo = new ASMRegisterInfo();
				registerInfo.setAAID(RegisterInfoReader.getAAID(cursor));
				registerInfo.setCallerId(cursor.getString(cursor.getColumnIndex("callerid")));
				registerInfo.setPersonaId(cursor.getString(cursor.getColumnIndex("personaid")));
				registerInfo.setAppId(RegisterInfoReader.getAppId(cursor));
				registerInfo.setKeyHandle(RegisterInfoReader.getKeyHandle(cursor));
				registerInfo.setKeyId(RegisterInfoReader.getKeyId(cursor));
				registerInfo.setCurrentTimeStamp(cursor.getLong(cursor.getColumnIndex("currenttimestamp")));
				return registerInfo;
			}
			else
			{
				// error
				FidoLogger.error(TAG,"getASMRegisterInfo :  AppId (" + appId + "), KeyId (" + keyId + ")에 해당하는 RegisterInfo가 없거나 또는 2개 이상임");
			}
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			this.lock.release();
		}
		
		return null;
	}

	/**
	 * Deletes the authenticator row. The cascade declared in onCreate and enabled by getDB removes
	 * its registrations too. Returns true even if no row matched.
	 */
	public synchronized boolean deleteAuthenticator(String aaid)
	{
		try
		{
			this.lock.acquire();
			
			String where = "aaid = ?";
			getDB().delete("authenticatorinfotbl", where, new String[] { String.valueOf(aaid) });
			
			return true;
		}
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			this.lock.release();
		}
		
		return false;
	}
	
	/**
	 * Deletes by appid and keyid under any authenticator. A null argument returns false without
	 * touching the table.
	 */
	public synchronized boolean deleteASMRegisterInfo(String appId, String keyId)
	{
		try
		{
			this.lock.acquire();
			
			if ( appId == null )
			{
				FidoLogger.error(TAG,"deleteASMRegisterInfo : appId가 null임");
				return false;
			}
			if ( keyId == null )
			{
				FidoLogger.error(TAG,"deleteASMRegisterInfo : keyId가 null임");
				return false;
			}
			
			String where = "appid = ? and keyid = ?";
			getDB().delete("registerinfotbl", where, new String[] { appId, keyId });
			return true;
		}
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			this.lock.release();
		}
		
		return false;
	}
	
	/**
	 * Builds the where clause from the optional filters, always starting with aaid. Example: aaid
	 * "A", appId null and userName "u" give "aaid = ? and username = ?" with args ["A", "u"]. With
	 * both filters null it removes every registration of that aaid. Errors are caught and returned
	 * as false, even though the signature declares Exception.
	 */
	public synchronized boolean deleteRegisterInfo(String aaid, String appId, String userName) throws Exception
	{
		try
		{
			this.lock.acquire();
			
			
			
			if ( aaid == null )
			{
				FidoLogger.error(TAG,"deleteASMRegisterInfo : AAId가 null임");
				return false;
			}

			String where = "aaid = ?";
			List<String> whereArgs = new ArrayList<String>();
			whereArgs.add(aaid);
			
			if ( appId != null )
			{
				where += " and appid = ?";
				whereArgs.add(appId);
			}
			
			if ( userName != null )
			{
				where += " and username = ?";
				whereArgs.add(userName);
			}

			getDB().delete("registerinfotbl", where, whereArgs.toArray(new String[whereArgs.size()]));
		} 
		catch (Exception e) 
		{
			FidoLogger.error(TAG,e.getMessage());
			return false;
		} 
		finally 
		{
			this.lock.release();
		}
		
		return true;
	}
	
	/**
	 * Same delete as the two-argument kFIDODelASMRegisterInfo: rows for the aaid and keyid, with
	 * false on a null argument.
	 */
	public synchronized boolean deleteASMRegisterInfoWithaaidAndkeyid(String aaid, String keyId) 
	{
		try
		{
			lock.acquire();
			
			if ( aaid == null )
			{
				FidoLogger.error(TAG,"deleteASMRegisterInfo : aaid null임");
				return false;
			}
			if ( keyId == null )
			{
				FidoLogger.error(TAG,"deleteASMRegisterInfo : keyId가 null임");
				return false;
			}
			
			String whereClause = "aaid = ? and keyid = ?";
			getDB().delete("registerinfotbl", whereClause, new String[] { aaid, keyId });
		} 
		catch (Exception e) 
		{
			FidoLogger.error(TAG,e.getMessage());
			return false;
		} 
		finally 
		{
			lock.release();
		}
		
		return true;
	}

	/**
	 * Returns [keyhandle, keyid, appid] for each registration of the aaid, or null when it has
	 * none. Like the other raw queries, it goes through getWritableDatabase.
	 */
	public synchronized String[][] selectRegisterInfo(String aaid) 
	{
		Cursor cursor = null;

		try 
		{
			lock.acquire();
			
			String query = "SELECT keyhandle, keyid, appid FROM registerinfotbl WHERE aaid = ?";		
			
			cursor = getWritableDatabase().rawQuery(query, new String[] { String.valueOf(aaid) });

			if (cursor.moveToFirst()) 
			{
				String[][] keyHandleArray = new String[cursor.getCount()][3];
				int temp = 0;
				do 
				{
					keyHandleArray[temp][0] = RegisterInfoReader.getKeyHandle(cursor);
					keyHandleArray[temp][1] = RegisterInfoReader.getKeyId(cursor);
					keyHandleArray[temp][2] = RegisterInfoReader.getAppId(cursor);
					temp++;
				}while (cursor.moveToNext());

				return keyHandleArray;
			}
			else
				return null;
		} 
		catch (Exception e) 
		{
			FidoLogger.error(TAG,e.getMessage());
		} 
		finally 
		{
			if (cursor != null)
				cursor.close();
			
			lock.release();
		}
		
		return null;
	}
	
	/**
	 * Collects the non-null signcert values for one aaid in row order, keeping duplicates. Returns
	 * null if the aaid has no rows or none has a certificate.
	 */
	public synchronized String[] getSignCertList(String aaid) 
	{
		Cursor cursor = null;
		
		try
		{
			lock.acquire();

			String whereClause = "aaid = ?";
			cursor = getDB().query("registerinfotbl", null, whereClause, new String[] { String.valueOf(aaid) }, null, null, null);
			
			if ( cursor.moveToFirst() )
			{
				List<String> signCertList = new ArrayList<String>();
				
				do 
				{
					String signCert = RegisterInfoReader.getSignCert(cursor);
					if ( signCert != null )
						signCertList.add(signCert);
				}
				while ( cursor.moveToNext() );
				
				if ( !signCertList.isEmpty() )
					return signCertList.toArray(new String[signCertList.size()]);
			}
		}
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if (cursor != null)
				cursor.close();
			
			lock.release();
		}
		
		return null;
	}

	/**
	 * Collects distinct non-null signcert values across all registrations in first-seen order.
	 * Example: rows holding X, NULL, X and Y give [X, Y]. The contains check scans the list, so
	 * the cost grows with the square of the number of distinct certificates.
	 */
	public synchronized String[] getSignCertListAll() 
	{
		Cursor cursor = null;
		
		try
		{
			lock.acquire();

			cursor = getDB().query("registerinfotbl", null, null, null, null, null, null);

			if ( cursor.moveToFirst() )
			{
				List<String> signCertList = new ArrayList<String>();
				
				do 
				{
					String signCert = RegisterInfoReader.getSignCert(cursor);
					if ( signCert != null && !signCertList.contains(signCert) )
						signCertList.add(signCert);
				}
				while ( cursor.moveToNext() );
				
				if ( !signCertList.isEmpty() )
					return signCertList.toArray(new String[signCertList.size()]);
			}
		}
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if (cursor != null)
				cursor.close();
			
			lock.release();
		}
		
		return null;
	}

	/**
	 * Reads asmtoken from the config row. Any row count other than one is logged and gives null.
	 */
	public synchronized byte[] getASMToken() {
		Cursor cursor = null;

		try
		{
			lock.acquire();

			cursor = getDB().query("configtbl", null, null, null, null, null, null);

			int cnt = cursor.getCount();
			if (cnt == 1)
			{
				cursor.moveToFirst();
				byte[] onlinetoken = ASMConfigReader.getAsmToken(cursor);
				return onlinetoken;
			}
			else
			{
				FidoLogger.error(TAG,"getASMConfig : asmconfig 정보가 없음");
			}
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			lock.release();
		}

		return null;
	}

	/**
	 * Copies asmtoken, authindex and uvtoken from the single config row into a new ASMConfig.
	 * Returns null if the row count isn't one or the read fails.
	 */
	public synchronized ASMConfig getASMConfig()
	{
		Cursor cursor = null;

		FidoLogger.debug(TAG, "[ASBDBHelper] getASMConfig() ");

		try
		{
			lock.acquire();

			cursor = getDB().query("configtbl", null, null, null, null, null, null);

			int cnt = cursor.getCount();
			if (cnt == 1)
			{
				cursor.moveToFirst();
				ASMConfig asmConfig = new ASMConfig();

				asmConfig.setAsmToken(ASMConfigReader.getAsmToken(cursor));
				asmConfig.setAuthIndex(ASMConfigReader.getAuthIndex(cursor));
				asmConfig.setUvToken(ASMConfigReader.getUvToken(cursor));
				return asmConfig;
			}
			else
			{
				FidoLogger.error(TAG,"getASMConfig : asmconfig 정보가 없음");
			}
		}
		catch ( Exception e )
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			lock.release();
		}

		return null;
	}

	/**
	 * Overwrites uvtoken on every configtbl row, since there is no where clause, and reports true
	 * only when exactly one row changed. result starts at -1 so a thrown update reads as failure.
	 */
	public synchronized boolean updateUVToken(byte[] UVToken)
	{
		int result = -1;
		
		try 
		{
			lock.acquire();
			ContentValues values = new ContentValues();
			values.put("uvtoken", UVToken);		
			
			result = getDB().update("configtbl", values, null, null);
		}
		catch (Exception e)
		{
			FidoLogger.debug(TAG,"[ASMDBHelper] updateUVToken fail  " + e.getMessage());
			FidoLogger.error(TAG,e.getMessage());
		}
		finally
		{
			lock.release();
		}
		
		if (result == 1)
			return true;
		else
			return false;
	}
	
	/**
	 * Stores the next authenticator index in the config row, with the same one-row success rule as
	 * updateUVToken.
	 */
	public synchronized boolean updateNextAuthIndex(short nextIndex)
	{
		int result = -1;
		
		try
		{
			lock.acquire();
			
			ContentValues values = new ContentValues();
			values.put("authindex", nextIndex);
			
			result = getDB().update("configtbl", values, null, null);
		} 
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		} 
		finally
		{
			lock.release();
		}
		
		if (result == 1)
			return true;
		else
			return false;
	}
	
	/**
	 * Returns the stored authindex. -1 marks a config row that is missing, duplicated or
	 * unreadable; the column itself defaults to 1.
	 */
	public synchronized short getAuthIndex()
	{
		Cursor cursor = null;
		
		try
		{
			lock.acquire();

			cursor = getDB().query("configtbl", null, null, null, null, null, null);

			int cnt = cursor.getCount();
			if (cnt == 1)
			{
				cursor.moveToFirst();
				short authIndex = ASMConfigReader.getAuthIndex(cursor);
				
				return authIndex;
			}
			else
			{
				FidoLogger.error(TAG,"getASMConfig : asmconfig 정보가 없음");
			}
		}
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			lock.release();
		}
		
		return -1;
	}
	
	/**
	 * Returns uvtoken from the single config row, or null on any other row count or on error.
	 */
	public synchronized byte[] getUVToken()
	{
		Cursor cursor = null;

		try
		{
			lock.acquire();

			cursor = getDB().query("configtbl", null, null, null, null, null, null);

			int cnt = cursor.getCount();
			if (cnt == 1)
			{
				cursor.moveToFirst();
				byte[] uvToken = ASMConfigReader.getUvToken(cursor);

				return uvToken;
			}
			else
			{
				FidoLogger.error(TAG,"getASMConfig : asmconfig 정보가 없음");
			}
		}
		catch (Exception e)
		{
			FidoLogger.error(TAG,e.getMessage());
		}
		finally 
		{
			if ( cursor != null )
				cursor.close();
			
			lock.release();
		}

		return null;
	}

}
